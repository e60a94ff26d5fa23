/*
 * SSLSocketFactory that forwards every call to a factory from one TLS SSLContext, built with the
 * app's KeyManager and TrustManager. Every socket it creates therefore uses that key and trust
 * configuration, whether it opens a new connection or layers TLS over an existing socket.
 * Cipher-suite lists are taken unchanged from the delegate.
 */
package com.norsalor.talk.utils.ssl

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

/** TLS sockets that present the app's key manager and check servers with its trust manager. */
class SSLSocketFactoryCompat(keyManager: KeyManager, trustManager: TrustManager) : SSLSocketFactory() {
    /**
     * Passing null as the SecureRandom lets the provider use its default source. The context is
     * built in the constructor, so an unavailable "TLS" algorithm throws NoSuchAlgorithmException
     * at construction.
     */
    private val delegate: SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(arrayOf(keyManager), arrayOf(trustManager), null) }.socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Layers TLS over the already connected socket s. With autoClose true, closing the returned
     * socket also closes s.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        delegate.createSocket(s, host, port, autoClose)

    override fun createSocket(host: String?, port: Int): Socket = delegate.createSocket(host, port)

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(host, port, localHost, localPort)

    override fun createSocket(host: InetAddress?, port: Int): Socket = delegate.createSocket(host, port)

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(address, port, localAddress, localPort)
}
