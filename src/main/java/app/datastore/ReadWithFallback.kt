package app.datastore

class ReadWithFallback(
    private val store: StoreImpl<*>,
    private val fallback: Int,
) {
    /**
     * Any read error becomes a ReadFailure, and the flag is returned unchanged alongside it.
     */
    suspend fun read(flag: Boolean): Pair<StoreState, Boolean> =
        (
            try {
                store.readOrRecover(flag)
            } catch (e: Throwable) {
                // The version is only asked for when the caller holds the lock
                ReadFailure(if (flag) store.coordinator().version() else fallback, e)
            }
        ) to flag
}
