/*
 * Drives app start-up under Robolectric the way Android would. It resolves the launch intent,
 * builds and sets up the named activity, then follows each activity that one starts by idling the
 * main looper. The tests walk from the launcher to onboarding, through the onboarding pages
 * forward and back, from the end of onboarding to the main screen, through the main screen's
 * redirect when the last step is not done, and from the main preference entries to their
 * fragments. Settings are seeded through the component's settings store before an activity starts,
 * and each activity's visible texts are printed to help read failures.
 */
package org.galvovo.adblockplussbrowser.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.files.Settings
import components.ComponentProvider
import kotlinx.coroutines.runBlocking
import org.galvovo.adblockplussbrowser.R
import org.galvovo.adblockplussbrowser.app.AppComponent
import org.galvovo.adblockplussbrowser.onboarding.ui.OnboardingActivity
import org.galvovo.adblockplussbrowser.preferences.ui.acceptableads.AcceptableAdsFragment
import org.galvovo.adblockplussbrowser.preferences.ui.othersubscriptions.OtherSubscriptionsFragment
import org.galvovo.adblockplussbrowser.preferences.ui.primarysubscriptions.PrimarySubscriptionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Page texts come from the resource array, so the assertions follow whatever pages it holds.
     */
    private val pages = app.resources.getStringArray(R.array.onboarding_pages)

    /** Starts the activity that intent names, as Android does, and prints what it shows. */
    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        println("${type.simpleName}: " + texts(activity).joinToString(" | ") { it.text })
        return activity
    }

    private fun launch() = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Starts the activity that activity has started, once the main looper has run up to it. */
    private fun next(activity: Activity): Activity {
        // Polls up to 50 times with 20 ms sleeps, about one second, so that a start posted later
        // from another thread is still seen. peekNextStartedActivity leaves the intent in place
        // until nextStartedActivity takes it.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(activity).peekNextStartedActivity() != null) return start(shadowOf(activity).nextStartedActivity)
            Thread.sleep(20)
        }
        throw AssertionError("$activity started nothing")
    }

    /** The texts that activity shows. */
    private fun texts(activity: Activity, view: View = activity.window.decorView): List<TextView> = when (view) {
        is TextView -> listOf(view).filter { it.text.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(activity, view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Replaces the whole stored Settings and blocks until the update returns, so the next activity
     * reads the new value.
     */
    private fun store(settings: Settings) = runBlocking {
        ((app as ComponentProvider).generatedComponent() as AppComponent).settingsStore.updateData { settings }
    }

    private fun shown(activity: Activity) = activity.findViewById<TextView>(R.id.onboarding_text).text.toString()

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun startAsAndroidDoes() {
        val launcher = launch()
        val onboarding = next(launcher)
        // The launcher finishes itself once it has sent the user on to onboarding.
        assertTrue(launcher.isFinishing && onboarding is OnboardingActivity)
        assertEquals(pages[0], shown(onboarding))
    }

    @Test
    fun onboardingGoesBackAndFinishesToTheMainScreenOnce() {
        val first = next(launch())
        click(first, R.id.onboarding_next)
        assertEquals(pages[1], shown(first))
        // The first back returns to the previous page instead of leaving, and the second back, on
        // the first page, finishes the activity.
        @Suppress("DEPRECATION") first.onBackPressed()
        assertEquals(pages[0], shown(first))
        assertFalse(first.isFinishing)
        @Suppress("DEPRECATION") first.onBackPressed()
        assertTrue(first.isFinishing)

        val onboarding = next(launch())
        click(onboarding, R.id.onboarding_next)
        click(onboarding, R.id.onboarding_next)
        // Two clicks of next from the first page end onboarding and start MainActivity, and a
        // later launch goes straight to MainActivity, so completion was stored.
        val main = next(onboarding)
        assertTrue(main is MainActivity && onboarding.isFinishing && !main.isFinishing)
        assertTrue(next(launch()) is MainActivity)
    }

    @Test
    fun mainScreenSendsAUserWithoutTheLastStepThere() {
        store(Settings(onboardingCompleted = true))
        val main = start(Intent(app, MainActivity::class.java))
        // With onboarding completed but the last step not, MainActivity finishes and opens
        // onboarding at the second page.
        val onboarding = next(main)
        assertTrue(main.isFinishing)
        assertEquals(pages[1], shown(onboarding))
    }

    @Test
    fun mainPreferencesEntriesOpenTheirScreens() {
        store(Settings(onboardingCompleted = true, lastOnboardingStepCompleted = true))
        val main = start(Intent(app, MainActivity::class.java)) as MainActivity
        val entries = mapOf(R.string.acceptable_ads_title to AcceptableAdsFragment::class.java,
            R.string.language_lists_title to PrimarySubscriptionsFragment::class.java,
            R.string.other_subscriptions_title to OtherSubscriptionsFragment::class.java)
        for ((title, screen) in entries) {
            (texts(main).first { it.text.toString() == main.getString(title) }.parent as View).performClick()
            // Runs the fragment transaction now so that findFragmentById sees the new screen.
            main.fragmentManager.executePendingTransactions()
            assertEquals(screen, main.fragmentManager.findFragmentById(R.id.container).javaClass)
            // back, as Android does it (Robolectric's back only finishes the activity)
            main.fragmentManager.popBackStackImmediate()
        }
    }
}
