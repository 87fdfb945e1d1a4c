package com.zalmeza.android.fpjs_pro_internal

/**
 * Decrypts the bytes of the string table or of the remote settings. No implementation is in the
 * tree: its key is not there, and nothing here decodes the hidden strings.
 */
interface Decryptor {
    fun decrypt(data: ByteArray): ByteArray
}
