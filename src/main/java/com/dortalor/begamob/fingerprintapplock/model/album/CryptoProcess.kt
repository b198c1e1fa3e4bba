/*
 * Reports the state of a crypto job as a progress percentage, a finished File, or a failure
 * status, so a when over it covers all three cases.
 */
package com.dortalor.begamob.fingerprintapplock.model.album

import java.io.File

sealed class CryptoProcess {

    /**
     * The factories return the base type, so callers can pass results around without casting.
     */
    companion object {
        fun processing(percentage: Int): CryptoProcess = Processing(percentage)
        fun complete(file: File): CryptoProcess = Complete(file)
        fun fail(status: String): CryptoProcess = Fail(status)
    }

    data class Processing(val percentage: Int) : CryptoProcess()

    data class Complete(val file: File) : CryptoProcess()

    data class Fail(val status: String) : CryptoProcess()
}
