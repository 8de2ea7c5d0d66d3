/*
 * Stores symmetric keys by id in files encrypted with Jetpack Security and uses them to open
 * libsodium secretbox messages. saveKey writes a key's raw bytes to a file named after its id in
 * the app's files directory, and loadKey reads that file back. decrypt loads the key, splits the
 * nonce off the decoded Base64 input, then verifies and decrypts the rest. File access needs the
 * application context that Evdadex.configure() stores, so these functions work only after that
 * call.
 */
package io.evdadex.android.util

import android.content.Context

import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys

import com.goterl.lazysodium.exceptions.SodiumException
import com.goterl.lazysodium.interfaces.Box
import com.goterl.lazysodium.LazySodiumAndroid
import com.goterl.lazysodium.SodiumAndroid
import com.goterl.lazysodium.utils.Base64MessageEncoder
import com.goterl.lazysodium.utils.Key

import io.evdadex.android.Evdadex

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Base64

private val base64Decoder = Base64MessageEncoder()
private val sodiumBox = LazySodiumAndroid(SodiumAndroid(), base64Decoder)
/**
 * Expects Base64 text of nonce followed by secretbox output, so 100 decoded bytes give a 24-byte
 * nonce, 76 bytes of MAC plus ciphertext, and a 60-byte plaintext; input shorter than the nonce
 * plus MAC makes the range copy or array allocation throw.
 */
internal fun decrypt(ciphertext: String, keyId: String): String {

    val key = loadKey(keyId)
    if (key == null) {
        throw EncryptionException("The requested key '$keyId' could not be found")
    } else {
        val ciphertextBytes = base64Decoder.decode(ciphertext)!!
        // The first 24 bytes carry the nonce
        val nonce = ciphertextBytes.copyOfRange(0, 24)
        val ciphertextWithoutNonce = ciphertextBytes.copyOfRange(24, ciphertextBytes.size)
        val ciphertextWithoutNonceBase64 =
            Base64.getEncoder().encodeToString(ciphertextWithoutNonce)

        val ciphertextBytesWithoutNonce: ByteArray = base64Decoder.decode(ciphertextWithoutNonceBase64)
        val message = ByteArray(ciphertextBytesWithoutNonce.size - Box.MACBYTES)

        // A non-zero return means the MAC check failed, so the key, nonce or ciphertext don't
        // belong together and no plaintext is returned.
        if (sodiumBox.sodium.crypto_secretbox_open_easy(
                message,
                ciphertextBytesWithoutNonce,
                ciphertextBytesWithoutNonce.size.toLong(),
                nonce,
                key.asBytes
            ) != 0
        ) {
            throw SodiumException("Could not decrypt message.")
        }

        return message.toString(Charsets.UTF_8)
    }
}

/**
 * Only available after Evdadex.configure() has stored the app; otherwise this throws
 * EncryptionException.
 */
private fun getAppContext(): Context {
    return Evdadex.appHandleWrapper?.app?.get()?.applicationContext
        ?: throw EncryptionException("No context available. Did you call Evdadex.configure()?")
}

@Throws(GeneralSecurityException::class, IOException::class)
private fun getEncryptedFile(fileName: String): EncryptedFile {
    // The master key is created in the Android Keystore on first use and reused by alias
    // afterwards; every key file is encrypted under it.
    val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    // Both calls to getAppContext throw EncryptionException when no app has been configured.
    return EncryptedFile.Builder(
        File(getAppContext().filesDir, fileName),
        getAppContext(),
        masterKeyAlias,
        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
    ).build()
}

/**
 * Returns null when the key file can't be read or parsed, which decrypt reports as a missing key.
 */
internal fun loadKey(keyId: String): Key? {
    // This call sits outside the try, so configuration and keystore errors reach the caller
    // instead of becoming null.
    val encryptedFile = getEncryptedFile("io.evdadex.key.$keyId")

    return try {
        encryptedFile.openFileInput().use { inputStream ->
            val byteArrayOutputStream = ByteArrayOutputStream()
            var nextByte = inputStream.read()
            while (nextByte != -1) {
                byteArrayOutputStream.write(nextByte)
                nextByte = inputStream.read()
            }
            val secretKeyBytes = byteArrayOutputStream.toByteArray()
            Key.fromBytes(secretKeyBytes)
        }
    } catch (e: IOException) {
        null
    } catch (e: Exception) {
        android.util.Log.e("Evdadex", "Failed to load encryption key: ${e.message}")
        null
    }
}

internal fun saveKey(key: Key, keyId: String) {
    val secretKeyBytes = key.asBytes

    // Uses the same file name as loadKey, so a key saved under an id is loaded by that id.
    val encryptedFile = getEncryptedFile("io.evdadex.key.${keyId ?: "default"}")
    // EncryptedFile refuses to open an existing file for output, so saving twice under one id
    // fails with IOException.
    val encryptedOutputStream = encryptedFile.openFileOutput()
    encryptedOutputStream.write(secretKeyBytes)
    encryptedOutputStream.flush()
    // Closing writes the last encrypted segment, and only then can loadKey read the file.
    encryptedOutputStream.close()
}
