/*
 * Runs the wrapped CoroutineWorker's doWork and completes the worker's future with its result, or
 * with whatever exception doWork throws.
 */
package app.util

import androidx.work.CoroutineWorker

internal class CoroutineWorkerStart(private val worker: CoroutineWorker) {

    suspend fun startWork() {
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (exception: Throwable) {
            worker.future.setException(exception)
        }
    }
}
