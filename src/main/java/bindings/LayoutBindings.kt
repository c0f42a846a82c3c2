/*
 * Binding classes for this module's layouts. Each holds its root plus fields for the views and
 * includes it names. The mapped ones carry companion tables that pair view ids or included layouts
 * with numbers. Abstract classes give included layouts a shared type, and the concrete include
 * bindings extend them, so a parent's field can hold whichever concrete binding is built.
 */
package bindings

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import basebindings.AdsOptionBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView
import databinding.AcceptableAdsBindingImpl
import databinding.OtherSubscriptionsBindingImpl
import databinding.PrimarySubscriptionsHeaderBinding
import databinding.PrimarySubscriptionsItemBinding
import org.galvovo.adblockplussbrowser.R
import org.galvovo.adblockplussbrowser.base.widget.HyperlinkTextView
import org.galvovo.adblockplussbrowser.base.widget.LockableScrollView

// Bindings of this module's layouts, as DataBinderMapperImpl builds them. The first constructor
// parameter of the mapped ones is the binding component, which this app does not use. Fields and
// table keys take the names the mapper gives the views.

class AcceptableAdsSelectionBinding(root: View) : AdsListItemBinding(root)

/** acceptable_ads_selection as fragment_acceptable_ads includes it: the screen's two texts. */
abstract class AdsListItemBinding(root: View) : ViewBinding(root) {
    /**
     * findViewById runs once at construction. A root lacking this id fails here with
     * NullPointerException, because the field is non-null.
     */
    @JvmField val descriptionText: TextView = root.findViewById(R.id.description_text)
    @JvmField val comparisonText: TextView = root.findViewById(R.id.comparison_text)
}

/**
 * Only six of the thirteen numbered views get a field; the rest appear only in viewsWithIds.
 */
class FragmentAboutBinding(
    component: Any?, root: View,
    @JvmField val layout6: LinearLayout, @JvmField val link7: HyperlinkTextView,
    @JvmField val layout9: LinearLayout, @JvmField val link10: HyperlinkTextView,
    @JvmField val layout1: LinearLayout, @JvmField val text4: MaterialTextView,
) : ViewBinding(root) {
    companion object {
        /**
         * Ids and numbers alternate. Each number is the suffix of its id's name, running 1 to 13
         * here.
         */
        @JvmField val viewsWithIds = intTable(
            R.id.layout1, 1, R.id.view2, 2, R.id.layout3, 3, R.id.text4, 4, R.id.view5, 5, R.id.layout6, 6,
            R.id.link7, 7, R.id.view8, 8, R.id.layout9, 9, R.id.link10, 10, R.id.view11, 11, R.id.layout12, 12,
            R.id.link13, 13)
    }
}

/**
 * Every parameter but component goes on to AcceptableAdsBindingImpl.
 */
class FragmentAcceptableAdsBinding(
    component: Any?, root: View, adsOption: AdsOptionBinding?, content: AdsListItemBinding?, headerLayout: View,
) : AcceptableAdsBindingImpl(root, adsOption, content, headerLayout) {
    companion object {
        /**
         * Number 3 is the ads_option include, typed AdsOptionBinding; 4 is
         * acceptable_ads_selection, typed AdsListItemBinding.
         */
        @JvmField val includes = intTable(3, R.layout.ads_option, 4, R.layout.acceptable_ads_selection)
        /**
         * With includes these cover 2 to 7: the header view, the two includes, and three spaces.
         */
        @JvmField val viewsWithIds = intTable(R.id.header_layout, 2, R.id.space5, 5, R.id.space6, 6, R.id.space7, 7)
    }
}

/**
 * Each include field has an abstract type, so it takes the matching concrete binding, such as
 * MainPreferencesGuideBinding for guideItem. All six may be null.
 */
class FragmentMainPreferencesBinding(
    component: Any?, root: View,
    @JvmField val aboutSection: MainPreferencesAboutSectionBinding?,
    @JvmField val acceptableAdsItem: MainPreferencesAcceptableAdsItemBinding?,
    @JvmField val adBlockingItem: MainPreferencesAdBlockingItemBinding?,
    @JvmField val guideItem: MainPreferencesGuideItemBinding?,
    @JvmField val languagesItem: MainPreferencesLanguagesItemBinding?,
    @JvmField val scrollView: LockableScrollView,
    @JvmField val shareItem: MainPreferencesShareItemBinding?,
) : ViewBinding(root) {
    companion object {
        /**
         * Numbers 2 to 7 pair with the six included main_preferences layouts; this binding has no
         * viewsWithIds table.
         */
        @JvmField val includes = intTable(
            2, R.layout.main_preferences_languages_onboarding, 3, R.layout.main_preferences_ad_blocking,
            4, R.layout.main_preferences_acceptable_ads, 5, R.layout.main_preferences_share_events,
            6, R.layout.main_preferences_guide, 7, R.layout.main_preferences_about)
    }
}

/**
 * Every parameter but component goes on to OtherSubscriptionsBindingImpl. header and list take the
 * abstract include types declared below.
 */
class FragmentOtherSubscriptionsBinding(
    component: Any?, root: View, header: OtherSubscriptionsHeaderBinding?, firstTextView: MaterialTextView,
    progress10: LinearProgressIndicator, otherSubscriptionsAddButton: FloatingActionButton,
    secondTextView: MaterialTextView, otherSubscriptionsList: RecyclerView, list: OtherSubscriptionsListBinding?,
) : OtherSubscriptionsBindingImpl(
    root, header, firstTextView, progress10, otherSubscriptionsAddButton, secondTextView, otherSubscriptionsList, list,
) {
    companion object {
        // header's and list's layouts are not among this module's layouts
        @JvmField val includes = intTable()
        /**
         * other_subscriptions_list, the add button and progress10 are also constructor parameters;
         * view6 and speed_dial8 are not. EventsCollector finds progress10 by this id.
         */
        @JvmField val viewsWithIds = intTable(
            R.id.view6, 6, R.id.other_subscriptions_list, 7, R.id.speed_dial8, 8,
            R.id.other_subscriptions_add_button, 9, R.id.progress10, 10)
    }
}

/**
 * Has no tables; its one view field, recyclerView, is passed in directly.
 */
class FragmentPrimarySubscriptionsBinding(component: Any?, root: View, @JvmField val recyclerView: RecyclerView) :
    ViewBinding(root)

/**
 * Holds only its root, with no fields or tables.
 */
class FragmentReportIssueBinding(root: View) : ViewBinding(root)

/**
 * Holds only its root, with no fields or tables.
 */
class FragmentUpdateSubscriptionsBinding(root: View) : ViewBinding(root)

/**
 * rootLayout is a field, but the two numbered views, image1 and text2, are not.
 */
class ImagePlaceholderLayoutBinding(component: Any?, root: View, @JvmField val rootLayout: ConstraintLayout) :
    ViewBinding(root) {
    companion object {
        @JvmField val viewsWithIds = intTable(R.id.image1, 1, R.id.text2, 2)
    }
}

class ImagePreviewLayoutBinding(component: Any?, root: View, @JvmField val rootLayout: ConstraintLayout) :
    ViewBinding(root) {
    companion object {
        /**
         * The placeholder's ids plus text3.
         */
        @JvmField val viewsWithIds = intTable(R.id.image1, 1, R.id.text2, 2, R.id.text3, 3)
    }
}

/**
 * rootLayout is a LinearLayout here, unlike the ConstraintLayout of the two image bindings.
 */
class LoadingImageAyoutBinding(component: Any?, root: View, @JvmField val rootLayout: LinearLayout) :
    ViewBinding(root) {
    companion object {
        @JvmField val viewsWithIds = intTable(R.id.progress1, 1, R.id.text2, 2)
    }
}

// The six main_preferences_* layouts, included by fragment_main_preferences under the names of
// the abstract classes.

abstract class MainPreferencesAboutSectionBinding(root: View) : ViewBinding(root)

/**
 * MainPreferencesAcceptableAdsBinding is its only subclass here.
 */
abstract class MainPreferencesAcceptableAdsItemBinding(root: View) : ViewBinding(root)

/**
 * MainPreferencesAdBlockingBinding is its only subclass here.
 */
abstract class MainPreferencesAdBlockingItemBinding(root: View) : ViewBinding(root)

/**
 * MainPreferencesGuideBinding is its only subclass here.
 */
abstract class MainPreferencesGuideItemBinding(root: View) : ViewBinding(root)

/**
 * MainPreferencesLanguagesOnboardingBinding is its only subclass here.
 */
abstract class MainPreferencesLanguagesItemBinding(root: View) : ViewBinding(root)

/**
 * MainPreferencesShareEventsBinding is its only subclass here.
 */
abstract class MainPreferencesShareItemBinding(root: View) : ViewBinding(root)

/**
 * layout1 is both its one field and its table's only entry.
 */
class MainPreferencesAboutBinding(component: Any?, root: View, @JvmField val layout1: LinearLayout) :
    MainPreferencesAboutSectionBinding(root) {
    companion object {
        @JvmField val viewsWithIds = intTable(R.id.layout1, 1)
    }
}

/**
 * textView and rootLayout are outside the table; layout3 is both a field and an entry.
 */
class MainPreferencesAcceptableAdsBinding(
    component: Any?, root: View,
    @JvmField val layout3: LinearLayout, @JvmField val textView: MaterialTextView,
    @JvmField val rootLayout: ConstraintLayout,
) : MainPreferencesAcceptableAdsItemBinding(root) {
    companion object {
        @JvmField val viewsWithIds = intTable(R.id.text2, 2, R.id.layout3, 3)
    }
}

/**
 * Sixteen numbered views, of which only text1, layout2 and layout5 get fields.
 */
class MainPreferencesAdBlockingBinding(
    component: Any?, root: View,
    @JvmField val text1: MaterialTextView, @JvmField val layout5: LinearLayout, @JvmField val layout2: LinearLayout,
) : MainPreferencesAdBlockingItemBinding(root) {
    companion object {
        /**
         * check_box15 and guideline16 follow the same rule: the number is the id name's suffix.
         */
        @JvmField val viewsWithIds = intTable(
            R.id.text1, 1, R.id.layout2, 2, R.id.text3, 3, R.id.view4, 4, R.id.layout5, 5, R.id.text6, 6,
            R.id.view7, 7, R.id.view8, 8, R.id.view9, 9, R.id.view10, 10, R.id.layout11, 11, R.id.layout12, 12,
            R.id.text13, 13, R.id.text14, 14, R.id.check_box15, 15, R.id.guideline16, 16)
    }
}

/**
 * rootLayout is a field outside its two-entry table.
 */
class MainPreferencesGuideBinding(component: Any?, root: View, @JvmField val rootLayout: ConstraintLayout) :
    MainPreferencesGuideItemBinding(root) {
    companion object {
        @JvmField val viewsWithIds = intTable(R.id.text1, 1, R.id.layout2, 2)
    }
}

/**
 * text6 and text7 are fields and the table's last two entries; rootLayout is outside the table.
 */
class MainPreferencesLanguagesOnboardingBinding(
    component: Any?, root: View,
    @JvmField val rootLayout: ConstraintLayout, @JvmField val text6: MaterialTextView,
    @JvmField val text7: MaterialTextView,
) : MainPreferencesLanguagesItemBinding(root) {
    companion object {
        @JvmField val viewsWithIds = intTable(
            R.id.layout1, 1, R.id.text2, 2, R.id.text3, 3, R.id.view4, 4, R.id.layout5, 5, R.id.text6, 6,
            R.id.text7, 7)
    }
}

/**
 * The concrete share-events include; it holds only its root.
 */
class MainPreferencesShareEventsBinding(root: View) : MainPreferencesShareItemBinding(root)

// fragment_other_subscriptions' includes, whose layouts this module does not hold
abstract class OtherSubscriptionsHeaderBinding(root: View) : ViewBinding(root)

abstract class OtherSubscriptionsListBinding(root: View) : ViewBinding(root)

/**
 * Holds only its root view.
 */
class OtherSubscriptionsAdditionalTrackingItemBinding(root: View) : ViewBinding(root)

/**
 * Holds only its root view.
 */
class OtherSubscriptionsCustomItemBinding(root: View) : ViewBinding(root)

/**
 * Holds only its root view.
 */
class OtherSubscriptionsSocialMediaTrackingItemBinding(root: View) : ViewBinding(root)

/**
 * A subclass of PrimarySubscriptionsHeaderBinding, so HeaderViewHolder can hold it.
 */
class PrimarySubscriptionsHeaderItemBinding(root: View) : PrimarySubscriptionsHeaderBinding(root)

/**
 * A subclass of PrimarySubscriptionsItemBinding, so SubscriptionViewHolder can hold it.
 */
class PrimarySubscriptionsSubscriptionItemBinding(root: View) : PrimarySubscriptionsItemBinding(root)
