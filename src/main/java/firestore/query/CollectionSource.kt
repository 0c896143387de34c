/*
 * Defines a "collection" query source that matches inputs against one ResourcePath. It serializes
 * the path as a single slash-prefixed reference value.
 */
package firestore.query

import com.google.firebase.firestore.model.ResourcePath
import com.google.firestore.v1.Value
import com.google.protobuf.F_2

class CollectionSource(
    val path: ResourcePath,
    val serializer: K4.e_2,
    options: LocaleSource,
) : ResultSource2("collection", options) {

    override fun toSequence(userDataReader: O3.e_2): Sequence<F_2> {
        return sequenceOf(
            Value.d0().also { it.h("/" + path.b()) }.b()
        )
    }

    override fun describe(): String {
        return name + "(" + path.b() + ")"
    }

    override fun filter(context: K0.d_2, inputs: List<N4.k_2>): List<N4.k_2> {
        // Uses ResourcePath equality, so the whole path must match, not just its last segment.
        return inputs.filter { it.d() && it.a.d.l() == path }
    }

    // Serializers are compared by their field b only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionSource) return false
        if (path != other.path) return false
        if (serializer.b != other.serializer.b) return false
        if (options != other.options) return false
        return true
    }

    override fun hashCode(): Int {
        val result = path.hashCode() * 31
        // The hash folds in path, then serializer.b, then options, matching the three fields
        // equals checks.
        val withSerializer = (serializer.b.hashCode() + result) * 31
        return options.hashCode() + withSerializer
    }

}
