/*
 * The two state fields of FingerprintScanner mean nothing until init() runs; before that they are
 * null and false. The authenticator shares the same manager, which may be null, and identify()
 * does nothing without one. Results reach the Callback. failureCount is never reset by identify(),
 * so failures add up across sessions.
 */
package app.util

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal

/** Fingerprint unlock on the framework's FingerprintManager: whether it can be used, and the authenticator. */
@Suppress("DEPRECATION")
class FingerprintScanner(context: Context) {
    /**
     * Null when the device offers no fingerprint service.
     */
    private val manager: FingerprintManager? = context.getSystemService(FingerprintManager::class.java)
    val authenticator = FingerprintAuthenticator(manager)
    var hardwareState: HardwareState? = null
    var isFingerprintAvailable = false

    fun init() {
        val detected = try {
            manager?.isHardwareDetected == true
        } catch (e: SecurityException) {
            false
        }
        hardwareState = HardwareState(detected)
        // True only when hardware is detected and at least one fingerprint is enrolled.
        isFingerprintAvailable = detected && manager?.hasEnrolledFingerprints() == true
    }

    class HardwareState(val available: Boolean)
}

/** One listening session at a time; stops after [maxAvailableTimes] failures. */
@Suppress("DEPRECATION")
class FingerprintAuthenticator(private val manager: FingerprintManager?) {
    var maxAvailableTimes = 3
    var callback: Callback? = null
    var cancelled = false
    var failureCount = 0
    private var signal: CancellationSignal? = null

    fun identify() {
        val manager = manager ?: return
        // A session that is still listening is cancelled before the new one starts.
        signal?.cancel()
        val signal = CancellationSignal().also { signal = it }
        manager.authenticate(null, signal, 0, object : FingerprintManager.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                callback?.onSuccess()
            }

            override fun onAuthenticationFailed() {
                failureCount++
                if (failureCount >= maxAvailableTimes) cancel()
                callback?.onFail()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                // Errors that arrive after this session's signal is cancelled, such as those
                // caused by cancel(), are not passed on.
                if (!cancelled && !signal.isCanceled) callback?.onError()
            }

            override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                callback?.onHelp()
            }
        }, null)
    }

    fun cancel() {
        signal?.cancel()
        signal = null
    }

    interface Callback {
        fun onSuccess()
        fun onFail()
        fun onError()
        fun onHelp()
    }
}
