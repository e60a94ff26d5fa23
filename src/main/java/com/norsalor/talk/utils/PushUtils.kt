/*
 * Keeps an RSA key pair for push messages as files under the app's keys folder. It exports the
 * public half as PEM, decrypts pushes with the private half and checks server signatures with
 * SHA512withRSA. Dependencies are field-injected in init, so the application must exist first.
 * keyPair reads or creates the files on every access, so decrypt and publicKeyPem each touch the
 * disk.
 */
package com.norsalor.talk.utils

import android.util.Base64
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.preferences.AppPreferences
import java.io.File
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PublicKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The device's key pair for pushes, kept in the app's files: the public key is registered with each
 * account's server, which encrypts the pushes with it; the pushes' signatures are checked with the
 * server's key.
 */
class PushUtils {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var arbitraryStorageManager: ArbitraryStorageManager

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var userManager: UserManager

    private val keyDir: File

    init {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        keyDir = File(NextcloudTalkApplication.sharedApplication!!.filesDir, "keys")
    }

    /** The device's key pair, made the first time it is needed. */
    val keyPair: KeyPair
        get() {
            val public = File(keyDir, "push_key.pub")
            val private = File(keyDir, "push_key.priv")
            val factory = KeyFactory.getInstance("RSA")
            // Both files must exist for the pair to be reused; if either is missing, a new pair is
            // generated and overwrites both, replacing any public key already handed out.
            if (public.exists() && private.exists()) {
                return KeyPair(
                    factory.generatePublic(X509EncodedKeySpec(public.readBytes())),
                    factory.generatePrivate(PKCS8EncodedKeySpec(private.readBytes()))
                )
            }
            val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(KEY_BITS) }.generateKeyPair()
            keyDir.mkdirs()
            // The public key is written in X.509 form and the private key in PKCS#8, matching the
            // specs used to read them back above.
            public.writeBytes(pair.public.encoded)
            private.writeBytes(pair.private.encoded)
            return pair
        }

    /**
     * Base64.DEFAULT wraps lines at 76 characters and ends with a newline, so the END marker
     * starts on its own line.
     */
    fun publicKeyPem(): String =
        "-----BEGIN PUBLIC KEY-----\n" + Base64.encodeToString(keyPair.public.encoded, Base64.DEFAULT) +
            "-----END PUBLIC KEY-----\n"

    /**
     * Each digest byte becomes two lowercase hex digits, so the result is always 128 characters
     * long.
     */
    fun generateSHA512Hash(text: String): String =
        MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The push's content, decrypted with the device's private key. */
    fun decrypt(subject: String): String =
        Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
            init(Cipher.DECRYPT_MODE, keyPair.private)
            // Decrypts a single block and reads it as UTF-8. With a 2048-bit key and PKCS#1
            // padding, one block holds at most 245 bytes.
            String(doFinal(Base64.decode(subject, Base64.DEFAULT)))
        }

    /** Whether [signature] over [subject] was made by the server whose key is [serverKeyPem]. */
    fun verifySignature(signature: String, subject: String, serverKeyPem: String?): Boolean =
        serverKeyPem != null && runCatching {
            // Any failure, such as malformed PEM or Base64, yields false through runCatching
            // rather than throwing.
            Signature.getInstance("SHA512withRSA").run {
                initVerify(readPublicKey(serverKeyPem))
                update(subject.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        }.getOrDefault(false)

    private fun readPublicKey(pem: String): PublicKey {
        // Drops the BEGIN/END lines and joins the rest, so PEM wrapped at any width decodes the
        // same way.
        val body = pem.lines().filterNot { it.startsWith("-----") }.joinToString("")
        return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(body, Base64.DEFAULT)))
    }

    companion object {
        private const val KEY_BITS = 2048
    }
}
