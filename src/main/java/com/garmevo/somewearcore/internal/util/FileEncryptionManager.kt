/*
 * Streams files through AES in ECB mode with PKCS5 padding, using a 256-bit key stored as a Base64
 * string under the dataStoreKey entry of an encrypted data store. Both file methods fetch the key
 * first, which creates and saves one if the entry is missing or is not valid Base64. Each call
 * builds its own Cipher, so calls share no cipher state. Instances come only from the companion's
 * invoke, which returns null if the data store cannot be built.
 */
package com.garmevo.somewearcore.internal.util

import android.content.Context

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.EncryptedDataStore
import com.garmevo.somewearcore.util.EncryptedDataStoreImpl

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.SecureRandom
import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

class FileEncryptionManager private constructor(
  context: Context,
  private val dataStoreKey: String,
) {
  /**
   * Throws when buildOrNull returns null; the tryOrNull in invoke turns that into a null instance.
   */
  private val dataStore: EncryptedDataStore =
    EncryptedDataStoreImpl.buildOrNull(FILE_ENCRYPTION_KEY_STORE_NAME, context)
      ?: error("could not initialized encrypted data store")

  /**
   * Stores the key before returning it, so the next getEncryptionKey call decodes the same 32
   * bytes instead of generating a new key.
   */
  private fun generateAndSaveAESKey(): ByteArray {
    // Generate the AES key
    val keyGen = KeyGenerator.getInstance("AES")
    keyGen.init(256, SecureRandom())
    val secretKey = keyGen.generateKey()

    // Encode the raw AES key bytes to Base64
    val base64EncodedKey = Base64.getEncoder().encodeToString(secretKey.encoded)

    // Save the Base64 encoded key string
    dataStore.putString(dataStoreKey, base64EncodedKey)

    return secretKey.encoded
  }

  private fun getEncryptionKey(): ByteArray {
    // Retrieve the encoded string from the encrypted data store
    val encodedKeyString = dataStore.getString(dataStoreKey)

    // A stored string that fails to decode is overwritten with a fresh key, so files encrypted
    // under the old key no longer decrypt. Decoded bytes are not length-checked, and cipher.init
    // rejects lengths that AES does not accept.
    return if (encodedKeyString != null) {
      // Decode the Base64 encoded string back to a byte array
      try {
        Base64.getDecoder().decode(encodedKeyString)
      } catch (e: IllegalArgumentException) {
        log.error("Failed to decode Base64 key", e)
        generateAndSaveAESKey()
      }
    } else {
      // The key is not found, generate a new one, save it, and return it
      generateAndSaveAESKey()
    }
  }

  fun decryptFile(inputFile: File, outputFile: File) {
    val key = getEncryptionKey()

    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    val secretKeySpec = SecretKeySpec(key, "AES")
    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)

    // The output file is opened, which truncates it, before any decryption, so a failure partway
    // through leaves partial plaintext behind.
    FileInputStream(inputFile).use { fileInputStream ->
      FileOutputStream(outputFile).use { fileOutputStream ->
        // 1 MiB read buffer
        val buffer = ByteArray(1024 * 1024)
        var bytesRead: Int
        while (fileInputStream.read(buffer).also { bytesRead = it } != -1) {
          // With padding, update holds back the last block for doFinal, so a short read may
          // release nothing.
          val decryptedBytes = cipher.update(buffer, 0, bytesRead)
          if (decryptedBytes != null) {
            fileOutputStream.write(decryptedBytes)
          }
        }
        // doFinal strips the padding and throws if the total length is not a multiple of 16 or the
        // padding is wrong, as happens with a different key.
        val finalBlock = cipher.doFinal()
        if (finalBlock != null) {
          fileOutputStream.write(finalBlock)
        }
      }
    }
  }

  /**
   * chunkSize sets only the read size and must be positive. The output is the input rounded up to
   * the next multiple of 16, so 100 bytes become 112 and 32 bytes become 48.
   */
  fun encryptFileInChunks(inputFile: File, outputFile: File, chunkSize: Int = 1024 * 1024) {
    val key = getEncryptionKey()

    // Ensure the cipher is correctly initialized
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    val secretKeySpec = SecretKeySpec(key, "AES")
    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)

    FileInputStream(inputFile).use { fileInputStream ->
      FileOutputStream(outputFile).use { fileOutputStream ->
        val buffer = ByteArray(chunkSize)
        var bytesRead: Int
        while (fileInputStream.read(buffer).also { bytesRead = it } != -1) {
          val encryptedBytes = cipher.update(buffer, 0, bytesRead)
          if (encryptedBytes != null) {
            fileOutputStream.write(encryptedBytes)
          }
        }
        // Finalize the cipher and write the final block
        val finalBlock = cipher.doFinal()
        if (finalBlock != null) {
          fileOutputStream.write(finalBlock)
        }
      }
    }
  }

  /**
   * The [FileEncryptionManager] companion, providing logging and a factory that returns null on failure.
   *
   * @property FILE_ENCRYPTION_KEY_STORE_NAME: the name of the encrypted data store holding the encryption key used
   * for encrypting and decrypting files.
   */
  companion object : Log() {
    private const val FILE_ENCRYPTION_KEY_STORE_NAME = "com.garmevo.FileEncryptionManager"

    /**
     * The constructor is private, so a call written as FileEncryptionManager(context, key)
     * resolves here and yields null instead of throwing.
     */
    operator fun invoke(context: Context, dataStoreKey: String) = tryOrNull {
      FileEncryptionManager(context, dataStoreKey)
    }
  }
}
