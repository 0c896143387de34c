/*
 * Persists a list of strings under a key by serializing it with the codec and writing the bytes to
 * storage, then reads it back the same way. Both methods are synchronized on the instance, so a
 * store and a load never interleave.
 */
package com.zalmeza.android.fpjs_pro_internal

class ResultSource(
    val storage: ListenerMarker,
    val key: String,
    val codec: JsonCodec
) {

    @Synchronized
    fun store(newList: List<String>) {

        // A serialization failure writes nothing, leaving any earlier stored bytes in place.
        when (val result2: Result2 = codec.serialize(newList)) {
            is Failure -> {

            }

            is Success -> {

                val byteArray = result2.value as ByteArray

                (storage as FileSource).write(key, byteArray)
            }
        }
    }

    @Synchronized
    fun load(): Result2 {

        val stored: Result2 = (storage as FileSource).read(key)
        return if (stored is Success) {

            val byteArray = stored.value as ByteArray
            val decoded = codec.deserialize(byteArray)
            if (decoded is Success) {

                return decoded
            }
            // Bytes that fail to decode are reported as EmptyResult rather than as the decoding
            // error.
            Failure(LoadError.EmptyResult)
        } else {
            // A Primary read failure yields an empty list, while a Fallback failure yields
            // EmptyResult.
            when ((stored as Failure).value as SourceType) {
                SourceType.Primary -> Success(emptyList())
                SourceType.Fallback -> Failure(LoadError.EmptyResult)
            }
        }
    }
}
