package app.util

public class PagingSnapshotMerger {

    // Releases the previous snapshot before handing on the next one
    public suspend fun invoke(prev: PagingSnapshot, next: PagingSnapshot): PagingSnapshot {
        // The previous snapshot's downstream is closed before next is returned, so prev must not
        // be used afterwards.
        prev.cachedFlow.multicaster.sharedSource.value.downstream.close()
        return next
    }
}
