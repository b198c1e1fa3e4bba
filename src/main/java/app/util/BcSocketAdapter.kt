/*
 * Connects ALPN negotiation to sockets from the Bouncy Castle JSSE provider, and applies only when
 * that provider is present.
 */
package app.util

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

class BcSocketAdapter : SocketAdapter {

    override fun isSupported(): Boolean = BcSupport.isAvailable

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Leaves non-Bouncy Castle sockets untouched.
        if (sslSocket !is BCSSLSocket) return

        val sslParams: BCSSLParameters = sslSocket.parameters
        // Protocol parameters are read, changed and written back, since edits to the copy have no
        // effect until reassigned.
        sslParams.setApplicationProtocols(Platform.toAlpnProtocolList(protocols).toTypedArray())
        sslSocket.parameters = sslParams
    }

    /**
     * Casts without checking, so callers must confirm matchesSocket first; an empty negotiated
     * value is returned as null.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = (sslSocket as BCSSLSocket).applicationProtocol?.takeIf { it.isNotEmpty() }

    class SocketAdapterFactory : DeferredSocketAdapter.Factory {
        /**
         * Both the provider's availability and the socket type must hold before a deferred adapter
         * is created.
         */
        override fun matches(sslSocket: SSLSocket): Boolean = BcSupport.isAvailable && sslSocket is BCSSLSocket
        override fun create(sslSocket: SSLSocket): SocketAdapter = BcSocketAdapter()
    }

    companion object {
        @JvmField
        val FACTORY = SocketAdapterFactory()
    }
}
