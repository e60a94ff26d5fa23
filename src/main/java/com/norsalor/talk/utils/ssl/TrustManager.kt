/*
 * X509TrustManager that forwards all three checks to the platform's default X509 trust manager. A
 * chain is refused exactly when that manager throws CertificateException.
 */
package com.norsalor.talk.utils.ssl

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** Trusts what the platform trusts: server chains are checked against the system's CA store. */
class TrustManager : X509TrustManager {
    /**
     * Initialising the factory with a null KeyStore selects the system's default CA store. first()
     * throws NoSuchElementException if the factory offers no X509TrustManager.
     */
    private val systemTrustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()

    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
        systemTrustManager.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        systemTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = systemTrustManager.acceptedIssuers
}
