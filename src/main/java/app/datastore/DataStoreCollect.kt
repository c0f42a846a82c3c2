package app.datastore

import kotlinx.coroutines.flow.conflate

internal suspend fun DataStoreCollect(
    store: StoreImpl<*>,
) {
    store.initialized.await()
    val source = store.coordinator().updateNotifications
    // Without buffer space, only the latest state is kept when the collector falls behind.
    val flow = source.conflate()
    // Suspends while collecting; each state is handed to a collector created with store.
    flow.collect { if (store.cache.current() !is ClosedState) store.readAndCache(true) }
}
