package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** A DataStore for one process that keeps its value in [file], read and written by [serializer]. */
@Suppress("UNCHECKED_CAST")
class StoreImpl<T>(
    private val file: File,
    private val serializer: Serializer<T>,
    val scope: CoroutineScope,
) : DataStore<T> {
    private val coordinator = StoreCoordinator()
    val cache = StoreCache()
    val initialized = CompletableDeferred<Unit>()
    private var collectors = 0
    private var collectJob: Job? = null
    private val updateOrder = Mutex() // fair: updates take it in the order they are made

    init {
        scope.coroutineContext[Job]?.invokeOnCompletion { cache.update(ClosedState) }
    }

    override val data: Flow<T> = flow { DataStoreUpdate(this@StoreImpl, this) } as Flow<T>

    override suspend fun updateData(transform: suspend (t: T) -> T): T {
        val callerContext = currentCoroutineContext()
        return updateOrder.withLock {
            withContext(scope.coroutineContext) {
                initialize()
                coordinator.lock {
                    DataStoreTransaction(this@StoreImpl).run(callerContext) {
                        TransformRunner(transform as suspend (Any?) -> Any?, ReadResult(it.hashCode(), coordinator.version(), it)).run()
                    }
                } as T
            }
        }
    }

    fun coordinator() = coordinator

    suspend fun readFromFile(): T =
        if (file.exists()) file.inputStream().use { serializer.readFrom(it) } else serializer.defaultValue

    /** Writes [value] through a scratch file and returns the new version. */
    suspend fun writeData(value: T, updateCache: Boolean): Int {
        file.absoluteFile.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        FileOutputStream(scratch).use {
            serializer.writeTo(value, it)
            it.fd.sync()
        }
        if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file")
        val version = coordinator.incrementVersion()
        if (updateCache) cache.update(ReadResult(value.hashCode(), version, value))
        return version
    }

    /** Reads the file; a corrupted file is replaced by the default value under the lock. */
    suspend fun readOrRecover(locked: Boolean): ReadResult = try {
        val version = coordinator.version()
        if (locked) SnapshotReader(this, version).read(true) else coordinator.tryLock { SnapshotReader(this, version).read(it) }
    } catch (e: CorruptedDataException) {
        val data = Ref.ObjectRef<Any?>().apply { element = serializer.defaultValue }
        val version = Ref.IntRef()
        if (locked) DataStoreTransaction(this).run(data, version) else coordinator.lock { DataStoreTransaction(this).run(data, version) }
        ReadResult(data.element.hashCode(), version.element, data.element)
    }

    /** Reads the file once into the cache; a failed first read is tried again on the next call. */
    suspend fun initialize() {
        if (initialized.isCompleted) return
        coordinator.lock {
            if (!initialized.isCompleted) {
                cache.update(readOrRecover(true))
                initialized.complete(Unit)
            }
        }
    }

    /** The cached state while it holds the latest version, else a new read kept when it held the lock. */
    suspend fun readAndCache(requireLock: Boolean): StoreState {
        val cached = cache.current()
        if (cached is ReadResult && cached.version == coordinator.version()) return cached
        val (state, locked) = if (requireLock) {
            coordinator.lock { ReadWithFallback(this, cached.version).read(true) }
        } else {
            coordinator.tryLock { ReadWithFallback(this, cached.version).read(it) }
        }
        if (locked) cache.update(state)
        return state
    }

    /** Counts the collectors of [data]; DataStoreCollect runs while there is one. */
    fun updateCollectorCount(change: Int) = synchronized(this) {
        collectors += change
        if (collectors == 0) {
            collectJob?.cancel()
            collectJob = null
        } else if (collectJob == null) {
            collectJob = scope.launch { DataStoreCollect(this@StoreImpl) }
        }
    }
}

/** The version counter, the lock that writes hold, and a notification for each new version. */
class StoreCoordinator {
    private val mutex = Mutex()
    private val version = AtomicInteger()
    val updateNotifications = MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun version() = version.get()

    fun incrementVersion() = version.incrementAndGet().also { updateNotifications.tryEmit(it) }

    suspend fun <R> lock(block: suspend () -> R): R = mutex.withLock { block() }

    suspend fun <R> tryLock(block: suspend (Boolean) -> R): R {
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) mutex.unlock()
        }
    }
}

/** The last state; a closed state stays, and a read result gives way only to a newer version. */
class StoreCache {
    val flow = MutableStateFlow<StoreState>(UninitializedState)

    fun current() = flow.value

    fun update(state: StoreState) = flow.update { old ->
        if (old is ClosedState || old is ReadResult && state.version <= old.version) old else state
    }
}
