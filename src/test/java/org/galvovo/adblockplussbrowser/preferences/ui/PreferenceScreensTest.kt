package org.galvovo.adblockplussbrowser.preferences.ui

import android.app.Fragment
import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.widget.CheckBox
import android.widget.TextView
import app.files.Settings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.galvovo.adblockplussbrowser.R
import org.galvovo.adblockplussbrowser.app.AppComponent
import org.galvovo.adblockplussbrowser.app.ui.MainActivity
import org.galvovo.adblockplussbrowser.preferences.ui.acceptableads.AcceptableAdsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreferenceScreensTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val component = (activity.application as components.ComponentProvider).generatedComponent() as AppComponent

    private fun show(screen: Fragment) {
        activity.showScreen(screen)
        activity.fragmentManager.executePendingTransactions()
        idle()
    }

    /** Runs the main looper until the store's background work has reached it. */
    private fun idle(until: () -> Boolean = { true }) {
        repeat(50) {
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
        assertEquals(start + "\n" + activity.getString(R.string.acceptable_ads_description_end), description.toString())
        val bold = description.getSpans(0, description.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals(0 to start.length, description.getSpanStart(bold) to description.getSpanEnd(bold))
        val appearance = description.getSpans(0, description.length, TextAppearanceSpan::class.java).single()
        assertEquals(start.length + 1 to description.length, description.getSpanStart(appearance) to description.getSpanEnd(appearance))
        val comparison = view.findViewById<TextView>(R.id.comparison_text).text as Spanned
        assertEquals(Typeface.BOLD, comparison.getSpans(0, comparison.length, StyleSpan::class.java).single().style)
        val header = view.findViewById<TextView>(R.id.header_title)
        assertEquals(Typeface.BOLD, header.typeface.style)

        val option = findCheckBox(view)!!
        idle { option.isChecked }
        assertTrue(option.isChecked)
        option.performClick()
        idle { !settings().acceptableAdsEnabled }
        assertFalse(settings().acceptableAdsEnabled)
        assertFalse(option.isChecked)
    }

    private fun findCheckBox(view: android.view.View): CheckBox? = when (view) {
        is CheckBox -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCheckBox(view.getChildAt(it)) }
        else -> null
    }
}
