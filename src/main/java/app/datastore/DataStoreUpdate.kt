package app.datastore

import B4.Q_2
import B4.Z
import B4.b0
import B4.h
import B4.t_2
import B4.v_2
import kotlinx.coroutines.withContext

/**
 * Emits a d_2 state's value and then the pipeline's values to collector; Y_2 and h0_2 states
 * throw, and W_2 returns without emitting.
 */
internal suspend fun DataStoreUpdate(
    repository: L,
    collector: h<Any?>,
) {
    val state = withContext(repository.c.h(), F_2(repository, null)) as g0_2
    when (state) {
        is d_2 -> {
            collector.c(state.b)
        }
        is h0_2 -> {
            throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: " +
                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
        is Y_2 -> throw state.b
        is W_2 -> return
    }
    val pipeline =
        t_2(
            Q_2(
                2,
                v_2(
                    3,
                    v_2(
                        4,
                        v_2(0, p_2(repository, null), repository.h_2.p as Z),
                        q_2(2, null),
                    ),
                    r_2(state, null),
                ),
            ),
            s_2(repository, null),
        )
    // A collector that has already failed rethrows its error instead of collecting.
    if (collector is b0) {
        throw collector.o
    }
    // Reached only for a d_2 state, since every other case throws or returns.
    pipeline.a(collector)
}
