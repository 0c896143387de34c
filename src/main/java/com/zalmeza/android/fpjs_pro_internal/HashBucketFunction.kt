package com.zalmeza.android.fpjs_pro_internal

import java.security.MessageDigest

/**
 * Maps a string to a bucket within the given range using a digest of the string.
 */
class HashBucketFunction(
    private val bucketFlags: String,
    private val bucketSize: IntRange
) : () -> Int {

    /**
     * Generates a bucket key from a set of bucketFlags.
     *
     * @return an integer bucket key.
     */
    fun getBucketKey(): Int {
        // An empty range throws IllegalArgumentException before any hashing.
        require(bucketSize.isEmpty().not())
        val digest = MessageDigest.getInstance(SdkStrings.DigestAlgorithm.text())
        val hashBytes = digest.digest(bucketFlags.toByteArray())
        // This sum of signed bytes can be negative, and floorMod below keeps the index
        // non-negative.
        val buckedId: Int = hashBytes.sumOf { it.toInt() }

        val size: Int = if (bucketSize.isEmpty()) {
            0
        } else {
            bucketSize.last - bucketSize.first + 1
        }

        // Example: for range 1..10 and sum -23, floorMod gives 7, so the bucket is 8.
        return Math.floorMod(buckedId, size) + bucketSize.first // operation that ensures we
                                                        // do not go out of bounds
    }

    /**
     * Redefine the invoke operator to call the `getBucketKey` function
     * when the object is invoked as if it were a function.
     *
     * @return an integer bucket key.
     */
    override fun invoke(): Int = getBucketKey()
}
