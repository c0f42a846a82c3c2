/*
 * Checks, under Robolectric, what DispatchLambda does for each kind number it is built with: which
 * target it calls, what invoke returns, and what it stores or starts. Each case builds a
 * DispatchLambda from a kind and a target and calls invoke with one argument. The stored-change
 * case runs against the app's generated component, and the onboarding cases run against real
 * activities.
 */
package app.actions

import app.files.Settings
import com.google.android.material.checkbox.MaterialCheckBox
import components.ComponentProvider
import entries.Entry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mapping.Mapper
import org.galvovo.adblockplussbrowser.app.AppComponent
import org.galvovo.adblockplussbrowser.app.ui.LauncherActivity
import org.galvovo.adblockplussbrowser.onboarding.ui.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.OnboardingState
import stats.StatsProvider
import subscriptions.Subscription
import tasks.EntryTask
import updates.UpdatePolicy

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @Test
    fun plainKindsCallTheirTargets() {
        // Collects what the callback receives; the callback kind is expected to pass null on and
        // return Unit whatever invoke is given.
        val completed = mutableListOf<Any?>()
        assertEquals(Unit, DispatchLambda(ResultCallback { completed += it }, null).invoke("ignored"))
        assertEquals(listOf(null), completed)
        // With the argument 1, the expected text comes from the second pair, Blocked to 12.
        assertEquals("Blocked: 12", DispatchLambda(4, StatsProvider(listOf("Shown" to 3, "Blocked" to 12))).invoke(1))
        val list = mutableListOf<Any?>()
        // Kind 8 is expected to show its own collection as "(this Collection)" when given it back,
        // and to return any other argument unchanged.
        assertEquals("(this Collection)", DispatchLambda(8, list).invoke(list))
        assertEquals("other", DispatchLambda(8, list).invoke("other"))
        assertEquals("given", DispatchLambda(11, functions.Supplier { "given" }).invoke(null))
        assertEquals("#7", DispatchLambda(13, Mapper { "#$it" }).invoke(7))
    }

    @Test
    fun checkBoxIsCheckedOnlyForUpdateAlwaysAndANullBoxIsSkipped() {
        val box = MaterialCheckBox(RuntimeEnvironment.getApplication(), null)
        DispatchLambda(5, box).invoke(UpdatePolicy.UPDATE_ALWAYS)
        assertTrue(box.isChecked)
        DispatchLambda(5, box).invoke(UpdatePolicy.UPDATE_WIFI_ONLY)
        assertFalse(box.isChecked)
        // A null checkbox target is expected to be skipped without throwing.
        assertEquals(Unit, DispatchLambda(5, null).invoke(UpdatePolicy.UPDATE_ALWAYS))
    }

    @Test
    fun entryTaskStoresTheEntryChange() {
        val component = (RuntimeEnvironment.getApplication() as ComponentProvider).generatedComponent() as AppComponent
        val list = Subscription("https://lists.example/de.txt", "Deutsch")
        val store = component.settingsStore
        runBlocking {
            store.updateData { Settings(activePrimarySubscriptions = listOf(list)) }
            (DispatchLambda(12, component.repository).invoke(Entry(list)) as EntryTask)()
            assertEquals(emptyList<Subscription>(), store.data.first().activePrimarySubscriptions)
        }
    }

    @Test
    fun handledOnboardingEndAndMissingStepStartNothing() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).get()
        DispatchLambda(2, activity).invoke(OnboardingState().apply { handled = true })
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).get()
        // Kind 9 given null is expected to throw NullPointerException, with no activity started.
        assertThrows(NullPointerException::class.java) { DispatchLambda(9, launcher).invoke(null) }
        assertNull(shadowOf(launcher).nextStartedActivity)
    }
}
