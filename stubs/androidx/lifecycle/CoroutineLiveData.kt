// Stand-in for AndroidX lifecycle-livedata's liveData { } builder: the block runs on the main
// thread while the LiveData has active observers, and what it emits becomes the value.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

interface LiveDataScope<T> {
    suspend fun emit(value: T)
}

fun <T> liveData(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = CoroutineLiveData(block)

private class CoroutineLiveData<T>(private val block: suspend LiveDataScope<T>.() -> Unit) : LiveData<T>() {
    private var running: Job? = null
    private var done = false

    override fun onActive() {
        if (done || running != null) return
        val scope = object : LiveDataScope<T> {
            override suspend fun emit(value: T) = setValue(value)
        }
        running = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
            scope.block()
            done = true
        }
    }

    override fun onInactive() {
        running?.cancel()
        running = null
    }
}
