/*
 * Mutable set whose elements are the keys of a DelayedRunnable map with Unit values. Reads go
 * straight to the backing map. Bulk and remove operations first call checkIsMutable, so they fail
 * before any element is touched. Java serialization swaps the set for a SerializedSet, and only
 * once the backing map reports isReady.
 */
package persistent

import java.io.NotSerializableException
import java.io.Serializable

/**
 * Mutable set backed by the keys of a [DelayedRunnable] map.
 * It can only be serialized once the backing map has been built.
 */
class PersistentSet<E : Any> internal constructor(
    @JvmField
    internal val backing: DelayedRunnable<E, Unit>,
) : AbstractMutableSet<E>(), Serializable {

    /**
     * Starts with a new, empty backing map.
     */
    constructor() : this(DelayedRunnable<E, Unit>())

    // Internal Implementation ---------------------------------------------------------------------
    private fun writeReplace(): Any {
        // writeReplace is the Java serialization hook; the stream receives a SerializedSet in
        // place of this object.
        if(backing.isReady) {
            return SerializedSet(1, this)
        }
        throw NotSerializableException("The set cannot be serialized while it is being built.")
    }

    companion object {

        @JvmField
        val EMPTY: PersistentSet<Nothing> = PersistentSet<Nothing>(DelayedRunnable.EMPTY)

    }

    // AbstractMutableSet --------------------------------------------------------------------------
    override val size: Int get() = backing.count

    override fun add(element: E): Boolean {
        return backing.addKey(element) >= 0
    }

    override fun addAll(elements: Collection<E>): Boolean {
        // Checking up front makes an empty or immutable call fail at once, before super.addAll
        // iterates and calls add for each element.
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: E): Boolean {
        return backing.containsKey(element)
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return MarkerInterface(backing, 1)
    }

    override fun remove(element: E): Boolean {
        val mb = backing
        mb.checkIsMutable()
        // findKey returns a non-negative index on a hit, so removal by that index avoids a second
        // lookup.
        val index = mb.findKey(element)
        return if (index >= 0) {
            mb.removeKeyAt(index)
            true
        } else {
            false
        }
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        // Same up-front mutability check as in addAll, here before super.removeAll runs.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

}
