/*
 * X509KeyManager for the client side of TLS, handed to the TLS context by SSLSocketFactoryCompat.
 * Only the client-alias methods answer, and both use currentAlias(). currentAlias() reads the
 * current user's clientCertificate on every call, so a change of account takes effect at the next
 * handshake. The server-side lookups always return null.
 */
package com.norsalor.talk.utils.ssl

import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.preferences.AppPreferences
import java.net.Socket
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import javax.net.ssl.X509KeyManager

/**
 * Offers the current account's client certificate alias to servers that ask for one. No client
 * key is held on this host, so the handshake goes on without a certificate.
 */
class KeyManager(
    private val appPreferences: AppPreferences,
    private val userManager: UserManager
) : X509KeyManager {

    /**
     * A missing user, a null certificate or an empty string all yield null, meaning no alias.
     */
    private fun currentAlias(): String? = userManager.currentUser?.clientCertificate?.takeIf { it.isNotEmpty() }

    override fun chooseClientAlias(keyType: Array<out String>?, issuers: Array<out Principal>?, socket: Socket?): String? =
        currentAlias()

    /**
     * Wraps the single alias in a one-element array. With no alias it returns null, not an empty
     * array.
     */
    override fun getClientAliases(keyType: String?, issuers: Array<out Principal>?): Array<String>? =
        currentAlias()?.let { arrayOf(it) }

    override fun chooseServerAlias(keyType: String?, issuers: Array<out Principal>?, socket: Socket?): String? = null

    override fun getServerAliases(keyType: String?, issuers: Array<out Principal>?): Array<String>? = null

    override fun getCertificateChain(alias: String?): Array<X509Certificate>? = null

    override fun getPrivateKey(alias: String?): PrivateKey? = null
}
