package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

/**
 * Emits a ReadResult state's value and then the pipeline's values to collector; ReadFailure and
 * UninitializedState states throw, and ClosedState returns without emitting.
 */
internal suspend fun DataStoreUpdate(
    repository: StoreImpl<*>,
    collector: FlowCollector<Any?>,
) {
    val state = withContext(repository.scope.coroutineContext) { StoreShutdown(repository).shutdown() }
    when (state) {
        is ReadResult -> {
            collector.emit(state.value)
        }
        is UninitializedState -> {
            throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: " +
                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
        is ReadFailure -> throw state.error
        is ClosedState -> return
    }
    val pipeline =
        repository.cache.flow
            .onStart { repository.updateCollectorCount(1) }
            .takeWhile { it !is ClosedState }
            .dropWhile { it is ReadResult && it.version <= state.version }
            .map { if (it is ReadFailure) throw it.error else (it as ReadResult).value }
            .onCompletion { repository.updateCollectorCount(-1) }
    // A collector that has already failed rethrows its error instead of collecting.
    // Reached only for a ReadResult state, since every other case throws or returns.
    collector.emitAll(pipeline)
}
