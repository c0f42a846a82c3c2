/*
 * Bundles a fresh file read with its hash (0 if null) and either the coordinator version or
 * fallback.
 */
package app.datastore

class SnapshotReader(
    private val store: StoreImpl<*>,
    private val fallback: Int,
) {
    suspend fun read(flag: Boolean): ReadResult {
        val snapshot = store.readFromFile()
        return ReadResult(snapshot?.hashCode() ?: 0, if (flag) store.coordinator().version() else fallback, snapshot)
    }
}
