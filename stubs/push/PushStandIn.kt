/*
 * Stand-in for the push messaging service and its proxy, which are not rebuilt: it hands out
 * device tokens, and delivers the data a server sends for a device (named by the SHA-512 hash of
 * its token, as the server knows it) to the app that holds the token, as an Intent with the push's
 * data to the app's messaging service, started on the main thread.
 */
package push

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.security.MessageDigest
import java.util.UUID

object PushStandIn {
    const val ACTION_MESSAGE = "push.standin.MESSAGE"

    private val tokens = mutableMapOf<String, Context>()

    /** The token of this app on this device, made on the first request. */
    @Synchronized
    fun getToken(context: Context): String =
        tokens.entries.firstOrNull { it.value == context.applicationContext }?.key
            ?: UUID.randomUUID().toString().also { tokens[it] = context.applicationContext }

    /** Delivers [data] to the device whose token hashes to [tokenHash]; false when there is none. */
    @Synchronized
    fun send(tokenHash: String, data: Map<String, String>): Boolean {
        val (_, context) = tokens.entries.firstOrNull { sha512(it.key) == tokenHash } ?: return false
        val intent = Intent(ACTION_MESSAGE).setPackage(context.packageName)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        Handler(Looper.getMainLooper()).post { context.startService(intent) }
        return true
    }

    private fun sha512(text: String) =
        MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
