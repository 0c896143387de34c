/*
 * Defines a "documents" query source that matches inputs against a fixed array of document paths.
 * The paths are serialized one reference value each, in array order. Filtering checks membership
 * against a lazily built set of encoded paths.
 */
package firestore.query

import com.google.firebase.firestore.model.ResourcePath
import com.google.firestore.v1.Value
import com.google.protobuf.F_2

class DocumentsSource(
    val documents: Array<ResourcePath>,
    options: LocaleSource,
) : ResultSource2("documents", options) {

    /**
     * Built on first use, so instances that are never filtered don't pay for the set.
     */
    private val encodedDocuments: HashSet<String> by lazy {
        documents.mapTo(HashSet()) { it.b() }
    }

    override fun toSequence(userDataReader: O3.e_2): Sequence<F_2> {
        return documents.asSequence().map { document ->
            Value.d0().also { it.h("/" + document.b()) }.b()
        }
    }

    override fun describe(): String {
        // Sorts a copy so documents keeps its order, which toSequence, equals and hashCode all
        // depend on. Two sources with the same paths in different order can describe alike yet be
        // unequal.
        val fields = documents.copyOf()
        // Arrays of zero or one element are already in order.
        if (fields.size > 1) {
            fields.sort()
        }
        return name + "(" + fields.asList().joinToString(",") + ")"
    }

    override fun filter(context: K0.d_2, inputs: List<N4.k_2>): List<N4.k_2> {
        val ret = ArrayList<N4.k_2>()
        for (input in inputs) {
            // Membership is tested on the encoded string b(), not on ResourcePath equality.
            if (input.d() && input.a.d.b() in encodedDocuments) {
                ret.add(input)
            }
        }
        return ret
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentsSource) return false
        if (!documents.contentEquals(other.documents)) return false
        if (options != other.options) return false
        return true
    }

    override fun hashCode(): Int {
        val result = documents.contentHashCode() * 31
        return options.hashCode() + result
    }

}
