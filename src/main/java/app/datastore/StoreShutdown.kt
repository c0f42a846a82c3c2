/*
 * Returns an already closed cached state as is; otherwise initializes the store, mapping failure
 * to ReadFailure with version -1, then reads and caches.
 */
package app.datastore

class StoreShutdown(private val store: StoreImpl<*>) {
    suspend fun shutdown(): StoreState {
        val current = store.cache
        if (current.current() is ClosedState) return current.current()
        try {
            store.initialize()
        } catch (e: Throwable) {
            return ReadFailure(-1, e)
        }
        return store.readAndCache(false)
    }
}
