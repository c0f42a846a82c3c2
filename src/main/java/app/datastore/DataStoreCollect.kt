package app.datastore

import A4.a_2
import B4.g_2
import C4.c_2
import C4.i_2
import C4.y_2
import G3.E_2

internal suspend fun DataStoreCollect(
    store: L,
) {
    (store.i.b as y4.n_2).a0()
    val source = store.h().c
    // Without buffer space, only the latest state is kept when the collector falls behind.
    val flow: g_2 = if (source is y_2) {
        c_2.a(source, null, 0, a_2.DROP_OLDEST, 1)
    } else {
        i_2(source, null, 0, a_2.DROP_OLDEST, 2)
    }
    // Suspends while collecting; each state is handed to an E_2 created with store.
    flow.a(E_2(2, store))
}
