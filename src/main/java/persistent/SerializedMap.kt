/*
 * Externalizable form of a map. It writes a zero flag byte, the entry count, then each key
 * followed by its value. Reading checks the flag and the count, refills a presized DelayedRunnable
 * and stores its build() result. readResolve then hands that map back in place of this wrapper.
 * For example, {a=1} is written as 0, 1, "a", 1.
 */
package persistent

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * Serialized form of a [Map]; resolves back to the map when deserialized.
 */
class SerializedMap(map: Map<out Any?, Any?>) : Externalizable {

    @JvmField
    var map: Any? = map

    /**
     * Externalizable requires a public no-argument constructor, which runs before readExternal
     * fills map.
     */
    constructor() : this(emptyMap<Any?, Any?>())

    private fun readResolve(): Any? {
        return map
    }

    override fun readExternal(input: ObjectInput) {
        // Flags...
        val flags = input.readByte()
        // Any non-zero flag byte is rejected.
        if(flags.toInt() != 0) {
            throw InvalidObjectException("Unsupported flags value: $flags")
        }

        // Content...
        val size = input.readInt()
        // A negative count is rejected before any allocation.
        if(size < 0) {
            throw InvalidObjectException("Illegal size value: $size.")
        }
        val mb = DelayedRunnable<Any?, Any?>(size)
        for(i in 0 until size) {
            // The key is read before its value, matching the order writeExternal uses.
            mb.put(input.readObject(), input.readObject())
        }
        // Replaces the field with the built map, which readResolve then returns.
        this.map = mb.build()
    }

    override fun writeExternal(output: ObjectOutput) {
        // Flags...
        output.writeByte(0)

        // Content...
        @Suppress("UNCHECKED_CAST")
        val map = this.map as Map<Any?, Any?>
        output.writeInt(map.size)
        for((key, value) in map) {
            output.writeObject(key)
            output.writeObject(value)
        }
    }

    companion object {
        private const val serialVersionUID = 0L
    }

}
