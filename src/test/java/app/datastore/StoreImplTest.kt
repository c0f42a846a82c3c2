/*
 * Tests StoreImpl, a file-backed store for one value, using a counter type whose serializer writes
 * the count as text. Each test gets a fresh file in a temporary folder and a store running in an
 * IO scope that is canceled afterwards. Each block that goes through test is bounded by five
 * seconds, so a stalled read or write fails instead of hanging. The checks cover the first-read
 * default, skipping unchanged writes, rejecting mutation, recovering from corruption, feeding
 * collectors, passing read errors on and the order of updates.
 */
package app.datastore

import androidx.datastore.core.Serializer
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import components.ComponentProvider
import org.galvovo.adblockplussbrowser.app.AppComponent
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.rules.TemporaryFolder

@RunWith(RobolectricTestRunner::class)
class StoreImplTest {
    /**
     * Holds a var so that the mutation test can change a value in place.
     */
    data class Counter(var count: Int)

    /** Stores the count as text; other text is corrupted, and every read fails while [failing]. */
    class CounterSerializer(private val failing: Boolean = false) : Serializer<Counter> {
        override val defaultValue = Counter(0)

        override suspend fun readFrom(input: InputStream): Counter {
            if (failing) throw IOException("disk failure")
            val text = input.readBytes().decodeToString()
            // Text that is not a number raises CorruptedDataException, which is what drives the
            // store's recovery path.
            return Counter(text.toIntOrNull() ?: throw CorruptedDataException("not a count: $text"))
        }

        override suspend fun writeTo(t: Counter, output: OutputStream) = output.write(t.count.toString().toByteArray())
    }

    @get:Rule val folder = TemporaryFolder()
    private val scope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Lazy because the TemporaryFolder rule creates its root only when the test runs, after the
     * fields are initialized.
     */
    private val file by lazy { File(folder.root, "settings.txt") }

    private fun store(serializer: CounterSerializer = CounterSerializer()) = StoreImpl(file, serializer, scope)

    private fun test(block: suspend () -> Unit) = runBlocking { withTimeout(5_000) { block() } }

    @After fun closeScope() = scope.cancel()

    @Test fun firstReadGivesDefault() = test {
        assertEquals(Counter(0), store().data.first())
    }

    @Test fun updateWritesTransformedValueAndBumpsVersion() = test {
        val store = store()
        assertEquals(Counter(1), store.updateData { Counter(it.count + 1) })
        // One changed update raises the version from 0 to 1.
        assertEquals(1, store.coordinator().version())
        // A second StoreImpl on the same file reads 1, so the value reached disk.
        assertEquals(Counter(1), store().data.first())
    }

    @Test fun equalValueWritesNothing() = test {
        val store = store()
        store.updateData { Counter(it.count) }
        // Equality is by data class, so Counter(0) against the default Counter(0) counts as
        // unchanged.
        assertFalse(file.exists())
        assertEquals(0, store.coordinator().version())
    }

    @Test fun mutatingTransformFails() = test {
        // The transform changes the value it is given and returns that same object, which the
        // store rejects.
        val error = runCatching { store().updateData { it.apply { count = 5 } } }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
        assertEquals("Data in DataStore was mutated but DataStore is only compatible with Immutable types.", error?.message)
    }

    @Test fun corruptedFileIsRecovered() = test {
        file.writeText("garbage")
        val store = store()
        assertEquals(Counter(0), store.data.first())
        // The default value replaces the garbage on disk as "0".
        assertEquals("0", file.readText())
        assertEquals(Counter(1), store.updateData { Counter(it.count + 1) })
    }

    @Test fun collectorGetsCurrentValueThenEachUpdate() = test {
        val store = store()
        val values = Channel<Counter>(Channel.UNLIMITED)
        // The unlimited channel lets the collector send without waiting for the test to receive.
        val collector = scope.launch { store.data.collect { values.send(it) } }
        assertEquals(Counter(0), values.receive())
        for (count in 1..2) {
            store.updateData { Counter(count) }
            assertEquals(Counter(count), values.receive())
        }
        collector.cancel()
    }

    @Test fun readErrorReachesCollector() = test {
        file.writeText("1")
        // The IOException from the failing serializer is expected at first(), with its message
        // unchanged.
        val error = runCatching { store(CounterSerializer(failing = true)).data.first() }.exceptionOrNull()
        assertEquals("disk failure", error?.message)
    }

    @Test fun updatesFromOneThreadApplyInOrder() = runBlocking {
        val store = ((RuntimeEnvironment.getApplication() as ComponentProvider).generatedComponent() as AppComponent).settingsStore
        repeat(100) {
            // Both updates are launched on runBlocking's single thread, so they run in launch
            // order, and false, written last, must win in each of the hundred rounds.
            listOf(true, false).map { enabled -> launch { store.updateData { it.copy(acceptableAdsEnabled = enabled) } } }.joinAll()
            assertFalse(store.data.first().acceptableAdsEnabled)
        }
    }
}
