/*
 * Saves and loads signal entries by encoding them with the codec and keeping them in the encrypted
 * store under one access key. Both methods synchronize on the instance, so a load never
 * interleaves with a save.
 */
package com.zalmeza.android.fpjs_pro_internal

class SyncRepository(
    private val store: EncryptedStore,
    private val accessKey: String,
    private val codec: SignalCodec,
) {

    sealed class SyncError {
        object UnknownError : SyncError()
    }

    @Synchronized
    fun save(signals: List<SignalEntry>): Outcome<Unit, Throwable> {
        return when (val encoded = codec.encode(signals)) {
            is Success -> store.write(encoded.value, accessKey)
            is Failure -> encoded
        }
    }

    @Synchronized
    fun load(): Outcome<List<SignalEntry>, SyncError> {
        return when (val stored = store.read(accessKey)) {
            is Success -> when (val decoded = codec.decode(stored.value)) {
                is Success -> decoded
                is Failure -> Failure(SyncError.UnknownError)
            }
            is Failure -> when (stored.error) {
                // A store with nothing saved yet loads as an empty list, not an error.
                EncryptedStore.ReadError.NoData -> Success(emptyList())
                EncryptedStore.ReadError.Failed -> Failure(SyncError.UnknownError)
            }
        }
    }
}
