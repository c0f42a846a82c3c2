/*
 * Tests the preference screens inside a started MainActivity whose onboarding is marked done. Each
 * screen is shown through showScreen, its transaction runs at once and the main looper is idled. A
 * change made on screen reaches the settings store off the main thread, so the checks poll the
 * looper until the view or the stored settings show it. The tests cover the acceptable ads texts
 * and choice, the language list rows and their analytics events, and the subscription transforms
 * and SettingsSerializer on their own.
 */
package org.galvovo.adblockplussbrowser.preferences.ui

import android.app.Fragment
import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.ViewGroup
import android.widget.CheckBox
import analytics.AnalyticsEvent.LANGUAGE_LIST_ADDED
import analytics.AnalyticsEvent.LANGUAGE_LIST_REMOVED
import org.galvovo.adblockplussbrowser.preferences.ui.primarysubscriptions.PrimarySubscriptionsFragment
import android.widget.TextView
import app.datastore.CorruptedDataException
import app.files.Settings
import app.files.SettingsSerializer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import subscriptions.AddSubscriptionTransform
import subscriptions.RemoveSubscriptionTransform
import subscriptions.Subscription
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.galvovo.adblockplussbrowser.R
import org.galvovo.adblockplussbrowser.preferences.ui.acceptableads.AcceptableAdsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreferenceScreensTest : MainActivityTest() {

    private fun show(screen: Fragment) {
        activity.showScreen(screen)
        activity.fragmentManager.executePendingTransactions()
        idle()
    }

    /** Runs the main looper until the store's background work has reached it. */
    private fun idle(until: () -> Boolean = { true }) {
        // Up to 250 rounds with 20 ms sleeps, about five seconds. It returns quietly if until
        // never holds, so the assertion that follows reports the failure.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun settings(): Settings = runBlocking { component.settingsStore.data.first() }

    @Test
    fun acceptableAdsScreenShowsItsTextsAndChangesTheStoredChoice() {
        val screen = AcceptableAdsFragment()
        show(screen)
        val view = screen.view!!
        val description = view.findViewById<TextView>(R.id.description_text).text as Spanned
        val start = activity.getString(R.string.acceptable_ads_description_start)
        // The description is the start and end strings joined by a newline; the start is bold, and
        // the end carries a text appearance span.
        assertEquals(start + "\n" + activity.getString(R.string.acceptable_ads_description_end), description.toString())
        val bold = description.getSpans(0, description.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        // For example, a start text of length 10 gives a bold span from 0 to 10 and an appearance
        // span from 11 to the end, past the newline.
        assertEquals(0 to start.length, description.getSpanStart(bold) to description.getSpanEnd(bold))
        val appearance = description.getSpans(0, description.length, TextAppearanceSpan::class.java).single()
        assertEquals(start.length + 1 to description.length, description.getSpanStart(appearance) to description.getSpanEnd(appearance))
        val comparison = view.findViewById<TextView>(R.id.comparison_text).text as Spanned
        assertEquals(Typeface.BOLD, comparison.getSpans(0, comparison.length, StyleSpan::class.java).single().style)
        val header = view.findViewById<TextView>(R.id.header_title)
        // The header title is bold through its typeface, not through a span.
        assertEquals(Typeface.BOLD, header.typeface.style)

        val option = findCheckBox(view)!!
        // Waits for the stored choice to reach the screen and check the box.
        idle { option.isChecked }
        assertTrue(option.isChecked)
        option.performClick()
        // The click turns the stored flag off, and the box follows the stored value.
        idle { !settings().acceptableAdsEnabled }
        assertFalse(settings().acceptableAdsEnabled)
        assertFalse(option.isChecked)
    }

    @Test
    fun languageListRowsFollowTheStoreAndATapSwitchesAList() {
        val screen = PrimarySubscriptionsFragment()
        show(screen)
        val list = screen.view as ViewGroup
        // Waits for four children: child 0 is the header text, and children 1 and 2 are checkbox
        // rows.
        idle { list.childCount == 4 }
        assertEquals(activity.getString(R.string.language_lists_header), (list.getChildAt(0) as TextView).text)
        val row = list.getChildAt(2) as CheckBox
        assertEquals("Italian language list", row.text)
        assertFalse(row.isChecked)

        // Tapping the unchecked row adds its list to the store.
        row.performClick()
        // the rows are built anew from the store's new value
        idle { list.getChildAt(2) !== row && (list.getChildAt(2) as CheckBox).isChecked }
        assertEquals(listOf("Italian language list"), settings().activePrimarySubscriptions.map { it.title })
        assertTrue((list.getChildAt(2) as CheckBox).isChecked)
        assertFalse((list.getChildAt(1) as CheckBox).isChecked)

        val checkedRow = list.getChildAt(2)
        checkedRow.performClick()
        // The second tap removes the list again; two analytics events, one added and one removed,
        // mark both taps as done.
        idle { list.getChildAt(2) !== checkedRow && component.analyticsProvider.events.size == 2 }
        assertEquals(emptyList<Any>(), settings().activePrimarySubscriptions)
        assertFalse((list.getChildAt(2) as CheckBox).isChecked)
        assertEquals(listOf(LANGUAGE_LIST_ADDED, LANGUAGE_LIST_REMOVED), component.analyticsProvider.events)
    }

    @Test
    fun settingsKeepTheirFieldsAndListsSwitchOnce() = runBlocking {
        val italian = Subscription("https://lists.example.org/italian.txt", "Italian language list")
        // Adding the same list twice keeps one copy.
        val active = AddSubscriptionTransform(italian, null)(AddSubscriptionTransform(italian, null)(Settings()))
        assertEquals(listOf(italian), active.activePrimarySubscriptions)
        // Removing the list gives back a Settings equal to the default.
        assertEquals(Settings(), RemoveSubscriptionTransform(italian, null)(active))
        val changed = active.copy(acceptableAdsEnabled = false)
        val bytes = ByteArrayOutputStream().also { SettingsSerializer.writeTo(changed, it) }.toByteArray()
        // A write followed by a read gives back an equal Settings.
        assertEquals(changed, SettingsSerializer.readFrom(ByteArrayInputStream(bytes)))
        // Truncated input is reported as CorruptedDataException.
        assertThrows(CorruptedDataException::class.java) {
            runBlocking { SettingsSerializer.readFrom(ByteArrayInputStream("{\"acceptableAds".toByteArray())) }
        }
        // Ends with Unit so that runBlocking, and so the test method, returns Unit instead of the
        // last assertion's result.
        Unit
    }

    /**
     * Searches the view tree depth first for the first CheckBox, or returns null.
     */
    private fun findCheckBox(view: android.view.View): CheckBox? = when (view) {
        is CheckBox -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCheckBox(view.getChildAt(it)) }
        else -> null
    }
}
