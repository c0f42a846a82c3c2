/*
 * Loads or transforms the store's value inside a transaction. One overload fills caller-owned refs
 * with data and version, rewriting on corruption; the other runs a task on the current value and
 * persists any change.
 */
package app.datastore

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class DataStoreTransaction(
    private val store: StoreImpl<*>,
) {
    suspend fun run(
        dataRef: Ref.ObjectRef<Any?>,
        versionRef: Ref.IntRef,
    ) {
        try {
            // If this read throws, dataRef keeps the caller's earlier value, which the catch
            // branch then rewrites.
            dataRef.element = store.readFromFile()
            versionRef.element = store.coordinator().version()
        } catch (e: CorruptedDataException) {
            // Rewrite the last known value to obtain a fresh version
            versionRef.element = (store as StoreImpl<Any?>).writeData(dataRef.element, true)
        }
    }

    suspend fun run(
        transactionContext: CoroutineContext,
        task: suspend (Any?) -> Any?,
    ): Any? {
        val current = store.readOrRecover(true)
        val result = withContext(transactionContext) { task(current.value) }

        // The hash recorded at read time must still match, so an in-place mutation by the task
        // fails here.
        if ((current.value?.hashCode() ?: 0) != current.hash) {
            error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }

        // An equal result skips the write.
        if (current.value != result) {
            (store as StoreImpl<Any?>).writeData(result, true)
        }
        return result
    }
}
