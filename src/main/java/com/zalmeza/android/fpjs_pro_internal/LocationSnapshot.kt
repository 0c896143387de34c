/*
 * Holds one location reading: the optional Location, a mock flag, a list of strings, a timestamp
 * and a LongPair source. equals and toString do no work themselves. They pack their arguments into
 * an array and pass it to the companion dispatch, along with fixed codes and NoiseSource values,
 * and dispatch's mixed result chooses the branch that runs. hashCode is computed inline. All these
 * methods also move the shared companion counters counter and index, each kept in 0..127 by modulo
 * 128.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

class LocationSnapshot(
    @JvmField val location: Location?,
    @JvmField val mock: Boolean,
    @JvmField val items: List<String>,
    @JvmField val timestamp: Long,
    @JvmField val source: LongPair,
) {
    override fun equals(other: Any?): Boolean {
        val args = arrayOf<Any?>(this, other)
        val salt = NoiseSource.next()
        // equals sends a two-element array holding this and other. Of dispatch's paths, only the
        // final equality code returns a Boolean, so any other branch would make this cast throw
        // ClassCastException.
        return dispatch(args, -1981438347, NoiseSource.next(), NoiseSource.next(), 1981438347, NoiseSource.next(), salt) as Boolean
    }

    override fun hashCode(): Int {
        val start = index
        counter = (start + 21) % 128
        val locationHash: Int
        // For a null location the starting hash is 1 or 0, depending on whether start + 69 is odd.
        // For example, index 0 gives 69, which is odd, so the starting hash is 1.
        if (location == null) {
            val step = start + 69
            counter = step % 128
            locationHash = if (step % 2 != 0) 1 else 0
        } else {
            locationHash = location.hashCode()
            counter = (index + 55) % 128
        }
        // This is the usual 31 * h + field step. For example, a location hash of 0 with mock true
        // gives 0 * 31 + 1231, since Boolean true hashes to 1231.
        val withMock = locationHash * 31 + mock.hashCode()
        val shifted = withMock * 31
        val itemsHash = items.hashCode()
        val identity = System.identityHashCode(this)
        val notItems = itemsHash.inv()
        // The mask terms mix itemsHash, shifted and the identity hash using only inv, or and
        // weighted sums to produce withItems. Changing any operand or coefficient changes every
        // hash this method returns.
        val firstMask = (notItems or identity.inv() or shifted).inv()
        val secondMask = (itemsHash or shifted or identity).inv()
        val partial = (notItems or shifted or identity).inv() * -604 +
            ((firstMask or secondMask) * -302 + (itemsHash * 303 + withMock * -9331))
        val thirdMask = (itemsHash or shifted.inv()).inv()
        val fourthMask = (shifted or identity).inv()
        val withItems = partial + (fourthMask or thirdMask) * 302
        val shiftedItems = withItems * 31
        val timeHash = timestamp.hashCode()
        // A NoiseSource value joins timeHash and shiftedItems in the second group of masks, and
        // source.hashCode() is added last.
        val noise = NoiseSource.next()
        val notTime = timeHash.inv()
        val notNoise = noise.inv()
        val fifthMask = (shiftedItems.inv() or notTime or notNoise).inv() or (timeHash or shiftedItems).inv()
        val sixthMask = (shiftedItems or noise).inv()
        val seventhMask = (shiftedItems.inv() or notNoise).inv()
        val eighthMask = ((notTime or notNoise or shiftedItems).inv() * -68).inv()
        val result = source.hashCode() + ((seventhMask or notTime) * 68 +
            ((fifthMask or sixthMask) * -68 + (timeHash * 69 + withItems * -2077) - eighthMask - 1)) * 31
        counter = (index + 113) % 128
        return result
    }

    override fun toString(): String {
        val args = arrayOf<Any?>(this)
        val salt = NoiseSource.next()
        // toString sends a one-element array. Only dispatch's branch 2 returns a String, so any
        // other branch would make this cast throw.
        return dispatch(args, 24279951, NoiseSource.next(), NoiseSource.next(), -24279949, NoiseSource.next(), salt) as String
    }

    companion object {
        @JvmField
        var counter: Int = 0

        @JvmField
        var index: Int = 1

        // Picks the operation (timestamp, empty text, source or equality) from the mixed arguments.
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            code: Int,
            saltA: Int,
            saltB: Int,
            check: Int,
            saltC: Int,
            saltD: Int
        ): Any? {
            // maskA, maskB and maskC are built from code, check and saltD using only inv and or.
            // They feed the weighted sum passed to Mixer.blend.
            val notCheck = check.inv()
            val notSaltD = saltD.inv()
            val maskA = (notCheck or notSaltD).inv() or (notCheck or code).inv() or (notSaltD or code).inv()
            val notCode = code.inv()
            val maskB = (notCode or check).inv() or (notSaltD or check).inv()
            val maskC = (notSaltD or (notCheck or notCode)).inv()
            // Only the final branch value matters. The equality code reads args[1], so it can run
            // only on a two-element array such as the one equals builds.
            val mixed = ArithmeticHelper.Mixer.combine(saltC, 2078889904, -2109949842 * saltB + (code + check + saltA))
            val branch = ArithmeticHelper.Mixer.blend(
                mixed,
                458489856,
                saltC * -1524517520 + (saltB * -843101306 + (saltA * -573803307 +
                    (maskC * 518 + (maskB * 518 + (maskA * -518 + (check * -573802789 +
                    (code * -573803825 + 196542130))))))),
                64749568,
                671350784 * mixed + (922746880 * saltC + (610271232 * saltB + (1196425216 * saltA +
                    (-1134570258 * maskC + (maskB * -1134570258 + (1134570258 * maskA +
                    (61854959 * check + (-1963971821 * code + 932184064))))))))
            )
            if (branch == 1) {
                // Branch 1 casts args[0] and returns its timestamp, boxed as a Long.
                val snapshot = args[0] as LocationSnapshot
                NoiseSource.next()
                System.identityHashCode(snapshot)
                val time = snapshot.timestamp
                counter = (index + 15) % 128
                return time
            }
            if (branch == 2) {
                // Branch 2 only checks that args[0] is a LocationSnapshot, throwing
                // ClassCastException otherwise, and then returns an empty string.
                args[0] as LocationSnapshot
                val step = index + 11
                counter = step % 128
                if (step % 2 != 0) {
                    43.div(0)
                }
                return ""
            }
            if (branch == 3) {
                // Branch 3 returns the snapshot's LongPair source unchanged.
                val snapshot = args[0] as LocationSnapshot
                val start = counter
                index = (start + 21) % 128
                val source = snapshot.source
                val step = start + 21
                index = step % 128
                if (step % 2 == 0) {
                    33.div(0)
                }
                return source
            }
            // If self and other are the same reference, no field checks run and the result is
            // true. Otherwise fields are compared in the order location, mock, items, timestamp,
            // source.
            val self = args[0] as LocationSnapshot
            val other = args[1]
            val start = counter
            val next = (start + 3) % 128
            index = next
            if (self !== other) {
                // A null other also fails this type check and returns false.
                if (other !is LocationSnapshot) {
                    counter = (next + 75) % 128
                    return false
                }
                // Kotlin's != calls Location.equals and treats two null locations as equal.
                if (self.location != other.location) {
                    counter = (index + 113) % 128
                    return false
                }
                if (self.mock != other.mock) {
                    counter = (index + 93) % 128
                    return false
                }
                if (self.items != other.items) {
                    val step = index + 77
                    counter = step % 128
                    return step % 2 != 0
                }
                if (self.timestamp != other.timestamp) {
                    index = (counter + 51) % 128
                    val step = index + 39
                    counter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    return false
                }
                if (self.source != other.source) {
                    counter = (index + 7) % 128
                    return false
                }
            } else {
                index = (start + 49) % 128
            }
            return true
        }
    }
}
