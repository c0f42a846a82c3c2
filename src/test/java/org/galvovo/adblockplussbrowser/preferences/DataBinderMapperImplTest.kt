/*
 * Checks how the preferences module's data binding mapper builds bindings from inflated layouts.
 * Layouts in the first group are built from tagged views: each root holds its binding under
 * R.id.dataBinding, and each include is linked back to its containing binding. Layouts in the
 * second group are built from the root view alone and keep the root's layout tag. The last test
 * calls DataBinderMapperImpl directly with untagged views, wrong tags, non-string tags, unmapped
 * ids and arrays of views.
 */
package org.galvovo.adblockplussbrowser.preferences

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import bindings.*
import databinding.AcceptableAdsBindingImpl
import databinding.OtherSubscriptionsBindingImpl
import databinding.PrimarySubscriptionsHeaderBinding
import databinding.PrimarySubscriptionsItemBinding
import org.galvovo.adblockplussbrowser.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Inflates with no parent, so each binding's root is the layout's own top view.
     */
    private fun inflate(layoutId: Int) = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)

    @Test
    fun layoutsBuiltFromMappedViewsHoldTheirViewsAndIncludes() {
        val mapped = listOf(
            R.layout.fragment_about, R.layout.fragment_acceptable_ads, R.layout.fragment_main_preferences,
            R.layout.fragment_other_subscriptions,
            R.layout.fragment_primary_subscriptions, R.layout.image_placeholder_layout, R.layout.image_preview_layout,
            R.layout.loading_image_ayout, R.layout.main_preferences_about, R.layout.main_preferences_acceptable_ads,
            R.layout.main_preferences_ad_blocking, R.layout.main_preferences_guide,
            R.layout.main_preferences_languages_onboarding,
        ).map { inflate(it) as ViewBinding }
        for (binding in mapped) {
            assertSame(binding, binding.root.getTag(R.id.dataBinding))
            // The layout tags of the mapped layouts are expected to be cleared once they are
            // bound.
            assertNull(binding.root.tag)
            // -1L has every bit set, so no dirty flag of a freshly built binding has been cleared
            // yet.
            assertEquals(-1L, binding.dirtyFlags)
        }
        // Indexes follow the order of the mapped list: 1 is the acceptable ads fragment, 2 the
        // main preferences and 3 the other subscriptions.
        val acceptableAds = mapped[1] as AcceptableAdsBindingImpl
        val content = acceptableAds.content!!
        // The included content points back at the binding that contains it.
        assertSame(acceptableAds, content.mContainingBinding)
        assertTrue(content is AcceptableAdsSelectionBinding)
        // The include's descriptionText field is the same view that a lookup in its root finds.
        assertSame(content.descriptionText, content.root.findViewById(R.id.description_text))
        assertTrue(acceptableAds.headerLayout.findViewById<View>(R.id.header_title) is TextView)
        val main = mapped[2] as FragmentMainPreferencesBinding
        val includes = listOf(main.aboutSection, main.acceptableAdsItem, main.adBlockingItem, main.guideItem,
            main.languagesItem, main.shareItem)
        // Each of the six includes in the main preferences layout points back at the main binding.
        for (included in includes) assertSame(main, included!!.mContainingBinding)
        assertTrue(main.shareItem is MainPreferencesShareEventsBinding)
        // The about section's root carries its own binding, like the root of a top-level layout.
        assertSame(main.aboutSection, main.aboutSection!!.root.getTag(R.id.dataBinding))
        val other = mapped[3] as OtherSubscriptionsBindingImpl
        // Plain text views inside a mapped layout also have their tags cleared.
        assertNull(other.firstTextView.tag)
        assertNull(other.secondTextView.tag)
        assertEquals(R.id.other_subscriptions_list, other.otherSubscriptionsList.id)
        assertEquals(R.id.other_subscriptions_add_button, other.otherSubscriptionsAddButton.id)
    }

    @Test
    fun layoutsBuiltFromTheViewAloneKeepTheirRootUntouched() {
        val alone = mapOf(
            R.layout.acceptable_ads_selection to AcceptableAdsSelectionBinding::class.java,
            R.layout.fragment_report_issue to FragmentReportIssueBinding::class.java,
            R.layout.fragment_update_subscriptions to FragmentUpdateSubscriptionsBinding::class.java,
            R.layout.main_preferences_share_events to MainPreferencesShareEventsBinding::class.java,
            R.layout.other_subscriptions_additional_tracking_item to
                OtherSubscriptionsAdditionalTrackingItemBinding::class.java,
            R.layout.other_subscriptions_custom_item to OtherSubscriptionsCustomItemBinding::class.java,
            R.layout.other_subscriptions_social_media_tracking_item to
                OtherSubscriptionsSocialMediaTrackingItemBinding::class.java,
            R.layout.primary_subscriptions_header_item to PrimarySubscriptionsHeaderItemBinding::class.java,
            R.layout.primary_subscriptions_subscription_item to PrimarySubscriptionsSubscriptionItemBinding::class.java,
        )
        for ((layoutId, bindingClass) in alone) {
            val binding = inflate(layoutId)!!
            assertEquals(bindingClass, binding.javaClass)
            // The root keeps a tag built from "layout/", the layout's entry name and "_0"; for
            // example, fragment_report_issue gives "layout/fragment_report_issue_0".
            assertEquals("layout/${context.resources.getResourceEntryName(layoutId)}_0", binding.root.tag)
            // No binding is stored on the root of these layouts.
            assertNull(binding.root.getTag(R.id.dataBinding))
        }
        // The header and subscription item bindings are also instances of these two shorter-named
        // types.
        assertTrue(inflate(R.layout.primary_subscriptions_header_item) is PrimarySubscriptionsHeaderBinding)
        assertTrue(inflate(R.layout.primary_subscriptions_subscription_item) is PrimarySubscriptionsItemBinding)
    }

    @Test
    fun mapperRefusesBadTagsAndAnswersNullForOtherIds() {
        val mapper = DataBinderMapperImpl()
        val untagged = View(context)
        for (layoutId in listOf(R.layout.fragment_about, R.layout.fragment_report_issue)) {
            // An untagged view fails with "view must have a tag" for a layout from either group.
            val error = assertThrows(RuntimeException::class.java) { mapper.getDataBinder(untagged, layoutId) }
            assertEquals("view must have a tag", error.message)
        }
        val wrong = View(context).apply { tag = "layout/fragment_report_issue_0" }
        // A tag that names another layout is refused with a message giving both names.
        val error = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(wrong, R.layout.fragment_about) }
        assertEquals("The tag for fragment_about is invalid. Received: layout/fragment_report_issue_0", error.message)
        val notString = View(context).apply { tag = StringBuilder("layout/fragment_about_0") }
        // The tag must be a String, so a StringBuilder with the right text is refused as well.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(notString, R.layout.fragment_about) }
        // An id that is not a mapped layout, here a style, gives null even for an untagged view.
        assertNull(mapper.getDataBinder(untagged, R.style.MappedView))

        // For arrays of views, an empty array and an array led by a wrongly tagged view both give
        // null, while an array led by an untagged view throws, so in these cases the first view
        // decides the outcome.
        assertNull(mapper.getDataBinder(arrayOf<View>(), R.layout.fragment_about))
        assertNull(mapper.getDataBinder(arrayOf(wrong, untagged), R.layout.fragment_about))
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(arrayOf(untagged, wrong), R.layout.fragment_about) }
        assertNull(mapper.getDataBinder(arrayOf(untagged), R.style.MappedView))
    }
}
