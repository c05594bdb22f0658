/*
 * Encrypts and decrypts byte arrays with AES-GCM, using a key kept in the Android Keystore under a
 * fixed alias and created on first use. encrypt writes a length byte, the IV the cipher generated
 * and then the ciphertext, and decrypt reads that same layout back. Both rely on getOrCreateKey
 * returning the same stored key.
 */
package app.grades

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class KeystoreAesCipher {
    fun encrypt(input: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
        val iv = cipher.iv
        // Output layout: one IV-length byte, the IV, then the ciphertext with its GCM tag
        // appended.
        return byteArrayOf(iv.size.toByte()) + iv + cipher.doFinal(input)
    }

    fun decrypt(input: ByteArray): ByteArray {
        // Only a 12-byte IV is accepted, and the input must be at least 14 bytes long; any other
        // input throws IllegalArgumentException before the keystore is opened.
        require(input.isNotEmpty() && input[0].toInt() == 12 && input.size > 1 + input[0])
        val ivLength = input[0].toInt()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            getOrCreateKey(),
            GCMParameterSpec(128, input, 1, ivLength),
        )
        return cipher.doFinal(input, 1 + ivLength, input.size - 1 - ivLength)
    }

    /**
     * Synchronized, so concurrent first calls on one instance do not both generate a key for the
     * alias.
     */
    @Synchronized
    fun getOrCreateKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        (keyStore.getKey("bpjudge.local.v1", null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec.Builder(
                "bpjudge.local.v1",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build(),
        )
        return generator.generateKey()
    }
}
