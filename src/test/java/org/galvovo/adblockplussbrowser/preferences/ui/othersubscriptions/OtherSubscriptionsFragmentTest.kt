/*
 * Tests the other subscriptions screen inside a started MainActivity: adding list URLs through its
 * dialog, importing picked files as custom filter lists, removing custom lists by swiping, and
 * keeping a re-created view in step with the settings. The screen is shown when the test object is
 * built, and list reads the current RecyclerView each time because the view can be replaced. Store
 * writes and their results reach the main thread later, so each check first idles the looper,
 * moving its clock forward, until the rows, the settings or a toast match.
 */
package org.galvovo.adblockplussbrowser.preferences.ui.othersubscriptions

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.filters.FilterList
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.galvovo.adblockplussbrowser.R
import org.galvovo.adblockplussbrowser.preferences.ui.MainActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OtherSubscriptionsFragmentTest : MainActivityTest() {
    private val screen = OtherSubscriptionsFragment().also {
        activity.showScreen(it)
        activity.fragmentManager.executePendingTransactions()
    }
    /**
     * A getter rather than a stored value, so it follows the view after a back-stack re-creation.
     */
    private val list get() = screen.view!!.findViewById<RecyclerView>(R.id.other_subscriptions_list)

    /** Runs the main looper (and its clock) until the store's background work has reached it. */
    private fun idle(until: () -> Boolean = { true }) {
        repeat(100) {
            // idleFor also moves the looper's clock forward by 50 ms, so delayed posts run too,
            // for up to 100 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun settings() = runBlocking { component.settingsStore.data.first() }
    private fun rows() = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    /** The latest toast shows message; a toast reaches the main thread apart from the rows, so it is waited for. */
    private fun toast(message: Int) {
        idle { ShadowToast.getTextOfLatestToast() == activity.getString(message) }
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast())
    }

    private fun dialog(url: String, button: Int) {
        screen.view!!.findViewById<View>(R.id.other_subscriptions_add_button).performClick()
        // Clicking add opens an AlertDialog whose android.R.id.edit field takes the URL.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(android.R.id.edit).setText(url)
        dialog.getButton(button).performClick()
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun subscriptionsAddedThroughTheDialogShowInTheListAndTheStore() {
        val urls = listOf("https://one.example/list.txt", "https://two.example/list.txt")
        // The canceled URL is expected to stay out of both the store and the rows.
        dialog("https://canceled.example/list.txt", AlertDialog.BUTTON_NEGATIVE)
        for (url in urls) {
            dialog(url, AlertDialog.BUTTON_POSITIVE)
            // Waits for each URL to be stored before adding the next, so the stored order matches
            // urls.
            idle { settings().activeOtherSubscriptions.any { it.url == url } }
        }
        idle { rows().size == 2 }
        assertEquals(urls, settings().activeOtherSubscriptions.map { it.url })
        // Each row shows the title and then the URL on two lines, and a subscription added by URL
        // uses the URL as its title too.
        assertEquals(urls.map { "$it\n$it" }, rows())
        toast(R.string.subscription_added)
    }

    @Test
    fun aViewRecreatedFromTheBackStackAloneFollowsTheSettings() {
        idle { list.adapter != null }
        val oldList = list
        val oldAdapter = oldList.adapter
        // Showing a second screen and popping it off re-creates the first screen's view, which
        // gives a new RecyclerView.
        activity.showScreen(OtherSubscriptionsFragment())
        activity.fragmentManager.executePendingTransactions()
        activity.fragmentManager.popBackStackImmediate()
        idle { list !== oldList && list.adapter != null }
        val toasts = ShadowToast.shownToastCount()
        dialog("https://one.example/list.txt", AlertDialog.BUTTON_POSITIVE)
        idle { rows().size == 1 && ShadowToast.shownToastCount() > toasts }
        // The old RecyclerView keeps its old adapter and the add shows exactly one toast, so only
        // the new view reacts to the settings.
        assertSame(oldAdapter, oldList.adapter)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    private fun pick(resultCode: Int, data: Intent?) {
        // Clicking R.id.speed_dial8 starts the picker with ACTION_GET_CONTENT, and the result is
        // fed back as if the picker had returned it.
        screen.view!!.findViewById<View>(R.id.speed_dial8).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, resultCode, data)
    }

    @Test
    fun pickedFileIsImportedAndAFailedOrCanceledPickShowsWhy() {
        val uri = Uri.parse("content://files.example/lists/custom.txt")
        // Robolectric serves this content URI from the given stream.
        shadowOf(activity.contentResolver).registerInputStream(uri, "||ads.example^".byteInputStream())
        pick(Activity.RESULT_OK, Intent().setData(uri))
        val file = File(activity.filesDir, "custom.txt")
        idle { rows() == listOf("custom.txt") }
        // The picked content is copied into the app's files directory under the URI's last path
        // segment.
        assertEquals("||ads.example^", file.readText())
        assertEquals(listOf(FilterList("custom.txt")), settings().customFilterLists)
        toast(R.string.custom_filter_list_added)

        val broken = Uri.parse("content://files.example/lists/broken.txt")
        shadowOf(activity.contentResolver).registerInputStream(broken, object : InputStream() {
            // Every read fails, so the import fails and the stored lists stay as they were.
            override fun read(): Int = throw IOException("unreadable")
        })
        pick(Activity.RESULT_OK, Intent().setData(broken))
        idle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.custom_filter_list_not_added) }
        assertEquals(listOf(FilterList("custom.txt")), settings().customFilterLists)

        pick(Activity.RESULT_CANCELED, null)
        idle()
        toast(R.string.file_manager_not_supported_or_canceled)
        assertEquals(View.GONE, screen.view!!.findViewById<View>(R.id.progress10).visibility)
    }

    /** Swipes the row showing text by distance, in four moves stepMillis apart. */
    private fun swipe(text: String, distance: Float, stepMillis: Long) {
        val row = list.getChildAt(rows().indexOf(text))
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        // Each event is timed at start plus step times stepMillis, so stepMillis sets the swipe
        // speed: 0.8 of the width over 400 ms is slow, and 0.2 over 40 ms is fast.
        fun send(action: Int, x: Float, step: Int) =
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * stepMillis, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, 100f, 0)
        // The move is split into four equal steps; for example, a distance of 80 gives x values of
        // 120, 140, 160 and 180.
        for (step in 1..4) send(MotionEvent.ACTION_MOVE, 100f + distance * step / 4, step)
        send(MotionEvent.ACTION_UP, 100f + distance, 4)
        idle()
    }

    @Test
    fun onlyACustomListSwipedPastHalfTheWidthOrFastEnoughIsRemoved() {
        for (name in listOf("a.txt", "b.txt")) File(activity.filesDir, name).writeText("||ads.example^")
        runBlocking {
            component.settingsStore.updateData {
                it.copy(activeOtherSubscriptions = listOf(subscriptions.Subscription("u", "t")),
                    customFilterLists = listOf(FilterList("a.txt"), FilterList("b.txt")))
            }
        }
        idle { rows().size == 3 }
        val width = list.width.toFloat()
        // The other subscription row is swiped far but stays, so swipe removal applies only to
        // custom lists.
        swipe("t\nu", width * 0.8f, 100)
        // A slow swipe of a tenth of the width is not enough, and the row returns to a translation
        // of 0.
        swipe("a.txt", width * 0.1f, 100)
        assertEquals(listOf("t\nu", "a.txt", "b.txt"), rows())
        assertEquals(0f, list.getChildAt(1).translationX)

        // A slow swipe past half the width to the left removes the row.
        swipe("a.txt", -width * 0.8f, 1000)
        idle { rows().size == 2 }
        toast(R.string.custom_filter_list_removed)
        // Only a fifth of the width, but over 40 ms, which is fast enough to remove the row.
        swipe("b.txt", width * 0.2f, 10)
        idle { rows().size == 1 }
        assertEquals(listOf("t\nu"), rows())
        assertEquals(emptyList<FilterList>(), settings().customFilterLists)
        // Removing a custom list also deletes its file.
        assertFalse(File(activity.filesDir, "a.txt").exists() || File(activity.filesDir, "b.txt").exists())
    }
}
