package app.util

import com.dortalor.begamob.fingerprintapplock.model.album.CryptoProcess
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Hides one file: the body of the flow that reports its copy into the vault. */
class MoveFileToCacheFlow(
    private val repository: VaultRepository,
    private val data: FileData
) : suspend (FlowCollector<CryptoProcess>) -> Unit {
    /**
     * Every progress value from encryptToCache is passed on unchanged, in order.
     */
    override suspend fun invoke(collector: FlowCollector<CryptoProcess>) = collector.emitAll(repository.encryptToCache(data))
}

/** A hide that throws ends as a failure. */
class MoveFileToCacheErrorHandler : suspend (FlowCollector<CryptoProcess>, Throwable) -> Unit {
    /**
     * Any throwable becomes one fail("ERROR"). Its message is dropped and it is not rethrown.
     */
    override suspend fun invoke(collector: FlowCollector<CryptoProcess>, error: Throwable) =
        collector.emit(CryptoProcess.fail("ERROR"))
}
