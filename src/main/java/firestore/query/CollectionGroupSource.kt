/*
 * Defines a "collection_group" query source that matches inputs by collection id. It serializes as
 * a fixed first value followed by collectionId, and describes itself as name(collectionId).
 */
package firestore.query

import com.google.firestore.v1.Value
import com.google.protobuf.F_2

class CollectionGroupSource(
    val collectionId: String,
    options: LocaleSource,
) : ResultSource2("collection_group", options) {

    override fun toSequence(userDataReader: O3.e_2): Sequence<F_2> {
        return sequenceOf(
            Value.d0().also { it.h("") }.b(),
            N4.s_2.i(collectionId)
        )
    }

    override fun describe(): String {
        return name + "(" + collectionId + ")"
    }

    override fun filter(context: K0.d_2, inputs: List<N4.k_2>): List<N4.k_2> {
        // Keeps the input order; an empty input list gives an empty result.
        return inputs.filter { it.d() && it.a.d() == collectionId }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionGroupSource) return false
        if (collectionId != other.collectionId) return false
        if (options != other.options) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the collectionId and options hashes, the same two fields equals compares.
        val result = collectionId.hashCode() * 31
        return options.hashCode() + result
    }

}
