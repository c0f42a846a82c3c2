/*
 * Turns a layout resource id and an inflated view into this module's generated binding object for
 * 22 layouts. A static block fills INTERNAL_LAYOUT_ID_LOOKUP, mapping each R.layout id to a local
 * constant from 1 to 22. getDataBinder looks the id up and requires the view's tag to be that
 * layout's exact string. It then either hands the view to a one-argument binding constructor, or
 * gathers child objects with ViewDataBinding.mapBindings, builds the binding, links included
 * bindings to it, clears tags, stores the binding on the root and calls invalidateAll. The table
 * is the only state the class keeps, and both getDataBinder overloads read it.
 */
package org.galvovo.adblockplussbrowser.preferences;

import util.TagMessages;

import bindings.AcceptableAdsSelectionBinding;
import bindings.AdsListItemBinding;
import bindings.FragmentAboutBinding;
import bindings.FragmentAcceptableAdsBinding;
import bindings.FragmentMainPreferencesBinding;
import bindings.FragmentOtherSubscriptionsBinding;
import bindings.FragmentPrimarySubscriptionsBinding;
import bindings.FragmentReportIssueBinding;
import bindings.FragmentUpdateSubscriptionsBinding;
import bindings.ImagePlaceholderLayoutBinding;
import bindings.ImagePreviewLayoutBinding;
import bindings.LoadingImageAyoutBinding;
import bindings.MainPreferencesAboutBinding;
import bindings.MainPreferencesAboutSectionBinding;
import bindings.MainPreferencesAcceptableAdsBinding;
import bindings.MainPreferencesAdBlockingBinding;
import bindings.MainPreferencesGuideBinding;
import bindings.MainPreferencesLanguagesOnboardingBinding;
import bindings.MainPreferencesShareEventsBinding;
import bindings.OtherSubscriptionsAdditionalTrackingItemBinding;
import bindings.OtherSubscriptionsCustomItemBinding;
import bindings.OtherSubscriptionsSocialMediaTrackingItemBinding;
import bindings.OtherSubscriptionsHeaderBinding;
import bindings.OtherSubscriptionsListBinding;
import bindings.PrimarySubscriptionsHeaderItemBinding;
import bindings.PrimarySubscriptionsSubscriptionItemBinding;
import bindings.MainPreferencesAcceptableAdsItemBinding;
import bindings.MainPreferencesAdBlockingItemBinding;
import bindings.MainPreferencesGuideItemBinding;
import bindings.MainPreferencesLanguagesItemBinding;
import bindings.MainPreferencesShareItemBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.leinardi.android.speeddial.SpeedDialView;

import java.util.ArrayList;
import java.util.List;

import org.galvovo.adblockplussbrowser.base.widget.HyperlinkTextView;
import org.galvovo.adblockplussbrowser.base.widget.LockableScrollView;

import basebindings.AdsOptionBinding;

/**
 * This maps layout resource ids of this module to their binding classes. Layouts of other modules
 * are left to the mappers listed by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key. The value 0
   * therefore has to stay free to mean "layout not in this table", which the > 0 tests in
   * getDataBinder rely on.
   */
  private static final int LAYOUT_ACCEPTABLEADSSELECTION = 1;

  /**
   * Each constant is a case label in getDataBinder's switch, so all values must stay distinct; two
   * equal values would make the switch fail to compile.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 2;

  private static final int LAYOUT_FRAGMENTACCEPTABLEADS = 3;

  private static final int LAYOUT_FRAGMENTMAINPREFERENCES = 4;

  private static final int LAYOUT_FRAGMENTOTHERSUBSCRIPTIONS = 5;

  private static final int LAYOUT_FRAGMENTPRIMARYSUBSCRIPTIONS = 6;

  private static final int LAYOUT_FRAGMENTREPORTISSUE = 7;

  private static final int LAYOUT_FRAGMENTUPDATESUBSCRIPTIONS = 8;

  private static final int LAYOUT_IMAGEPLACEHOLDERLAYOUT = 9;

  private static final int LAYOUT_IMAGEPREVIEWLAYOUT = 10;

  /**
   * The constant, the R.layout entry, the tag string and the binding class all use the spelling
   * loading_image_ayout, so renaming the layout means changing all four together.
   */
  private static final int LAYOUT_LOADINGIMAGEAYOUT = 11;

  private static final int LAYOUT_MAINPREFERENCESABOUT = 12;

  private static final int LAYOUT_MAINPREFERENCESACCEPTABLEADS = 13;

  private static final int LAYOUT_MAINPREFERENCESAD_BLOCKING = 14;

  private static final int LAYOUT_MAINPREFERENCESGUIDE = 15;

  private static final int LAYOUT_MAINPREFERENCESLANGUAGESONBOARDING = 16;

  private static final int LAYOUT_MAINPREFERENCESSHARE_EVENTS = 17;

  private static final int LAYOUT_OTHERSUBSCRIPTIONSADDITIONALTRACKINGITEM = 18;

  private static final int LAYOUT_OTHERSUBSCRIPTIONSCUSTOMITEM = 19;

  private static final int LAYOUT_OTHERSUBSCRIPTIONSSOCIALMEDIATRACKINGITEM = 20;

  private static final int LAYOUT_PRIMARYSUBSCRIPTIONSHEADERITEM = 21;

  /**
   * The highest value, 22, equals both the number of puts in the static block and the starting
   * capacity given to the table below.
   */
  private static final int LAYOUT_PRIMARYSUBSCRIPTIONSSUBSCRIPTIONITEM = 22;

  /**
   * Public, static and mutable: a put from any code changes what both getDataBinder overloads
   * return, since both read this table. The argument 22 is only a starting capacity, and
   * SparseIntArray grows past it if more ids are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each layout id maps to exactly one constant. A layout added here also needs a matching case
    // in getDataBinder's switch. Without one, its id passes the > 0 test, hits no case, and gets
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.acceptable_ads_selection, LAYOUT_ACCEPTABLEADSSELECTION);
        // Keys are the app-wide R.layout ids and values are the local constants. A put on a key
        // already present replaces its value, so two layouts with the same id would keep only the
        // later mapping.
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.fragment_acceptable_ads, LAYOUT_FRAGMENTACCEPTABLEADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.fragment_main_preferences, LAYOUT_FRAGMENTMAINPREFERENCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.fragment_other_subscriptions, LAYOUT_FRAGMENTOTHERSUBSCRIPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.fragment_primary_subscriptions, LAYOUT_FRAGMENTPRIMARYSUBSCRIPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.fragment_report_issue, LAYOUT_FRAGMENTREPORTISSUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.fragment_update_subscriptions, LAYOUT_FRAGMENTUPDATESUBSCRIPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.image_placeholder_layout, LAYOUT_IMAGEPLACEHOLDERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.image_preview_layout, LAYOUT_IMAGEPREVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.loading_image_ayout, LAYOUT_LOADINGIMAGEAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.main_preferences_about, LAYOUT_MAINPREFERENCESABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.main_preferences_acceptable_ads, LAYOUT_MAINPREFERENCESACCEPTABLEADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.main_preferences_ad_blocking, LAYOUT_MAINPREFERENCESAD_BLOCKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.main_preferences_guide, LAYOUT_MAINPREFERENCESGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.main_preferences_languages_onboarding, LAYOUT_MAINPREFERENCESLANGUAGESONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.main_preferences_share_events, LAYOUT_MAINPREFERENCESSHARE_EVENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.other_subscriptions_additional_tracking_item, LAYOUT_OTHERSUBSCRIPTIONSADDITIONALTRACKINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.other_subscriptions_custom_item, LAYOUT_OTHERSUBSCRIPTIONSCUSTOMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.other_subscriptions_social_media_tracking_item, LAYOUT_OTHERSUBSCRIPTIONSSOCIALMEDIATRACKINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.primary_subscriptions_header_item, LAYOUT_PRIMARYSUBSCRIPTIONSHEADERITEM);
        // After the last of the 22 puts, each constant from 1 to 22 appears in the table exactly
        // once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(org.galvovo.adblockplussbrowser.R.layout.primary_subscriptions_subscription_item, LAYOUT_PRIMARYSUBSCRIPTIONSSUBSCRIPTIONITEM);
  }

  /**
   * Returns a new list on each call, holding the androidx base adapters mapper first and the base
   * module's mapper second; the capacity 2 matches the two adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new org.galvovo.adblockplussbrowser.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves layoutId in two steps: the table turns the global id into 1..22, or 0 when absent,
   * and the switch picks the builder. Example: layoutId equal to R.layout.fragment_report_issue
   * gives 7, the tag "layout/fragment_report_issue_0" passes, and a FragmentReportIssueBinding is
   * returned. An id not in the table gives 0 and returns null without touching view, so a null
   * view only throws NullPointerException for known ids.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before any case runs, so the setTag(null) calls inside a case cannot
      // change the value this call checks.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException for every known layout. This is separate from the
      // IllegalArgumentException each case throws for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next. A
      // positive value with no case leaves the switch and reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCEPTABLEADSSELECTION: {
          // equals is called on the string literal, so the tag may be any object; a non-String tag
          // or any other text never matches and takes the throw path.
          if ("layout/acceptable_ads_selection_0".equals(tag)) {
            // For this layout and the other cases that pass only the view, the tag check is all
            // the work this mapper does; nothing after the constructor call runs here.
            return new AcceptableAdsSelectionBinding(view);
          }
          // The message is built by TagMessages.concat from the tag actually received and this
          // text, so the exception reports the tag that failed.
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for acceptable_ads_selection is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            // Slot i of the returned array holds the object for binding index i. Here 14 slots
            // cover indexes 0 to 13, and 13 is the highest index read below. A count smaller than
            // the highest index read plus one would throw ArrayIndexOutOfBoundsException. Passing
            // null for includes means no slot in this layout is read as a nested binding.
            Object[] bindings = ViewDataBinding.mapBindings(view, 14, null, FragmentAboutBinding.viewsWithIds);
            View view2 = (View) bindings[2];
            View view5 = (View) bindings[5];
            View view8 = (View) bindings[8];
            View view11 = (View) bindings[11];
            // Each cast throws ClassCastException if the layout holds a different view type at
            // that index, so these indexes and types must match the layout and
            // FragmentAboutBinding.viewsWithIds.
            LinearLayout layout12 = (LinearLayout) bindings[12];
            HyperlinkTextView link13 = (HyperlinkTextView) bindings[13];
            LinearLayout layout6 = (LinearLayout) bindings[6];
            HyperlinkTextView link7 = (HyperlinkTextView) bindings[7];
            LinearLayout layout9 = (LinearLayout) bindings[9];
            HyperlinkTextView link10 = (HyperlinkTextView) bindings[10];
            LinearLayout layout3 = (LinearLayout) bindings[3];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            MaterialTextView text4 = (MaterialTextView) bindings[4];
            // The constructor takes six gathered views after null and the root view. The three
            // LinearLayouts and two HyperlinkTextViews could be swapped among themselves without a
            // compile error, so their order must follow the constructor's parameter list.
            FragmentAboutBinding binding = new FragmentAboutBinding(null, view, layout6, link7, layout9, link10, layout1, text4);
            // -1L has all 64 bits set, so every dirty flag starts raised before invalidateAll
            // runs.
            binding.dirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            // Clearing tags, then storing the binding on the root, then calling invalidateAll is
            // the order every mapBindings-based case in this switch keeps.
            binding.setRootTag(view);
            // invalidateAll comes last, after every field, link and tag is in place, so whatever
            // it sets off sees a fully built binding.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for fragment_about is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTACCEPTABLEADS: {
          if ("layout/fragment_acceptable_ads_0".equals(tag)) {
            // includes is passed here, so slots 3 and 4 hold bindings of included layouts rather
            // than views, and the casts to AdsOptionBinding and AdsListItemBinding depend on that.
            // Eight slots cover indexes 0 to 7.
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, FragmentAcceptableAdsBinding.includes, FragmentAcceptableAdsBinding.viewsWithIds);
            AdsOptionBinding adsOption = (AdsOptionBinding) bindings[3];
            Space space6 = (Space) bindings[6];
            Space space5 = (Space) bindings[5];
            AdsListItemBinding adsListItem = (AdsListItemBinding) bindings[4];
            Space space7 = (Space) bindings[7];
            View view2 = (View) bindings[2];
            // The links below read the included bindings back through the fields adsOption and
            // content, so they act on whatever the constructor stored in those fields.
            FragmentAcceptableAdsBinding binding = new FragmentAcceptableAdsBinding(null, view, adsOption, adsListItem, view2);
            binding.dirtyFlags = -1L;
            // link the included bindings to their container
            ViewDataBinding contained = binding.adsOption;
            if (contained != null) {
              // Only a non-null include gets the outer binding as mContainingBinding. The null check
              // keeps a missing include from throwing before the remaining steps run.
              contained.mContainingBinding = binding;
            }
            // The second include gets its own null check and link; each include field is handled
            // independently, so one being null does not skip the other.
            contained = binding.content;
            if (contained != null) {
              contained.mContainingBinding = binding;
            }
            ((ScrollView) bindings[0]).setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for fragment_acceptable_ads is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMAINPREFERENCES: {
          if ("layout/fragment_main_preferences_0".equals(tag)) {
            // Slots 2 to 7 are read as included bindings and slot 0 as the scroll view, so eight
            // slots are needed. Null is passed where the other cases pass viewsWithIds.
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, FragmentMainPreferencesBinding.includes, null);
            MainPreferencesAboutSectionBinding aboutSection = (MainPreferencesAboutSectionBinding) bindings[7];
            MainPreferencesAcceptableAdsItemBinding acceptableAdsItem = (MainPreferencesAcceptableAdsItemBinding) bindings[4];
            MainPreferencesAdBlockingItemBinding adBlockingItem = (MainPreferencesAdBlockingItemBinding) bindings[3];
            MainPreferencesGuideItemBinding guideItem = (MainPreferencesGuideItemBinding) bindings[6];
            MainPreferencesLanguagesItemBinding languagesItem = (MainPreferencesLanguagesItemBinding) bindings[2];
            LockableScrollView scrollView = (LockableScrollView) bindings[0];
            MainPreferencesShareItemBinding shareItem = (MainPreferencesShareItemBinding) bindings[5];
            // Seven gathered objects go to the constructor: six include bindings, which are linked
            // below, and one plain view, scrollView.
            FragmentMainPreferencesBinding binding = new FragmentMainPreferencesBinding(null, view, aboutSection, acceptableAdsItem, adBlockingItem, guideItem, languagesItem, scrollView, shareItem);
            binding.dirtyFlags = -1L;
            // link the included bindings to their container
            ViewDataBinding contained = binding.aboutSection;
            if (contained != null) {
              contained.mContainingBinding = binding;
            }
            contained = binding.acceptableAdsItem;
            if (contained != null) {
              contained.mContainingBinding = binding;
            }
            contained = binding.adBlockingItem;
            if (contained != null) {
              contained.mContainingBinding = binding;
            }
            contained = binding.guideItem;
            if (contained != null) {
              contained.mContainingBinding = binding;
            }
            contained = binding.languagesItem;
            if (contained != null) {
              contained.mContainingBinding = binding;
            }
            // The tag is cleared through the binding's field rather than the array, so the
            // constructor must already have set scrollView, or this line throws
            // NullPointerException.
            binding.scrollView.setTag(null);
            contained = binding.shareItem;
            if (contained != null) {
              contained.mContainingBinding = binding;
            }
            ((ConstraintLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for fragment_main_preferences is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTOTHERSUBSCRIPTIONS: {
          if ("layout/fragment_other_subscriptions_0".equals(tag)) {
            // Eleven slots cover indexes 0 to 10. Slots 4 and 5 hold the header and list include
            // bindings, and the remaining slots hold views.
            Object[] bindings = ViewDataBinding.mapBindings(view, 11, FragmentOtherSubscriptionsBinding.includes, FragmentOtherSubscriptionsBinding.viewsWithIds);
            OtherSubscriptionsHeaderBinding header = (OtherSubscriptionsHeaderBinding) bindings[4];
            MaterialTextView text2 = (MaterialTextView) bindings[2];
            LinearProgressIndicator progress10 = (LinearProgressIndicator) bindings[10];
            FloatingActionButton fab9 = (FloatingActionButton) bindings[9];
            View view6 = (View) bindings[6];
            MaterialTextView text3 = (MaterialTextView) bindings[3];
            RecyclerView recycler7 = (RecyclerView) bindings[7];
            OtherSubscriptionsListBinding list = (OtherSubscriptionsListBinding) bindings[5];
            SpeedDialView speedDial8 = (SpeedDialView) bindings[8];
            // Seven gathered objects go to the constructor: the two include bindings and five
            // views.
            FragmentOtherSubscriptionsBinding binding = new FragmentOtherSubscriptionsBinding(null, view, header, text2, progress10, fab9, text3, recycler7, list);
            binding.dirtyFlags = -1L;
            // link the included bindings to their container
            ViewDataBinding contained = binding.header;
            if (contained != null) {
              contained.mContainingBinding = binding;
            }
            // firstTextView and secondTextView are read back from the binding to clear their tags,
            // so the constructor must have assigned both before this point.
            binding.firstTextView.setTag(null);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            binding.secondTextView.setTag(null);
            // The list include is linked under its own null check, in the same way as header.
            contained = binding.list;
            if (contained != null) {
              contained.mContainingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for fragment_other_subscriptions is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPRIMARYSUBSCRIPTIONS: {
          if ("layout/fragment_primary_subscriptions_0".equals(tag)) {
            // The array's only slot, index 0, is cast directly to RecyclerView, so whatever this
            // layout places there must be a RecyclerView or the cast throws.
            RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
            FragmentPrimarySubscriptionsBinding binding = new FragmentPrimarySubscriptionsBinding(null, view, recyclerView);
            binding.dirtyFlags = -1L;
            // The tag is cleared through the binding's recyclerView field, which the constructor
            // must have set.
            binding.recyclerView.setTag(null);
            // tag the root view with its binding
            view.setTag(org.galvovo.adblockplussbrowser.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for fragment_primary_subscriptions is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTREPORTISSUE: {
          if ("layout/fragment_report_issue_0".equals(tag)) {
            // The binding constructor receives only the view; no mapBindings, linking or
            // invalidateAll happens in this mapper for this layout.
            return new FragmentReportIssueBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for fragment_report_issue is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTUPDATESUBSCRIPTIONS: {
          if ("layout/fragment_update_subscriptions_0".equals(tag)) {
            return new FragmentUpdateSubscriptionsBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for fragment_update_subscriptions is invalid. Received: "));
        }
        case  LAYOUT_IMAGEPLACEHOLDERLAYOUT: {
          if ("layout/image_placeholder_layout_0".equals(tag)) {
            // Three slots cover indexes 0 to 2. The constructor takes layout0 out of the three
            // gathered views.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ImagePlaceholderLayoutBinding.viewsWithIds);
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            ImageView image1 = (ImageView) bindings[1];
            TextView text2 = (TextView) bindings[2];
            ImagePlaceholderLayoutBinding binding = new ImagePlaceholderLayoutBinding(null, view, layout0);
            binding.dirtyFlags = -1L;
            // rootLayout is read from the binding, so the constructor must have set it before its
            // tag can be cleared here.
            binding.rootLayout.setTag(null);
            // This case stores the binding on the root view under the same fixed key as the other
            // cases of this kind, instead of calling setRootTag. A change to that key has to be made in
            // every such case.
            view.setTag(org.galvovo.adblockplussbrowser.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for image_placeholder_layout is invalid. Received: "));
        }
        case  LAYOUT_IMAGEPREVIEWLAYOUT: {
          if ("layout/image_preview_layout_0".equals(tag)) {
            // Four slots cover indexes 0 to 3. The steps match image_placeholder_layout, with one
            // more TextView gathered.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ImagePreviewLayoutBinding.viewsWithIds);
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            TextView text3 = (TextView) bindings[3];
            TextView text2 = (TextView) bindings[2];
            ImageView image1 = (ImageView) bindings[1];
            ImagePreviewLayoutBinding binding = new ImagePreviewLayoutBinding(null, view, layout0);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // The binding is stored under R.id.dataBinding, so code that reads that key from this
            // root view gets this binding back.
            view.setTag(org.galvovo.adblockplussbrowser.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for image_preview_layout is invalid. Received: "));
        }
        case  LAYOUT_LOADINGIMAGEAYOUT: {
          if ("layout/loading_image_ayout_0".equals(tag)) {
            // Slot 0 is cast to LinearLayout here, not to ConstraintLayout as in the two image
            // layouts, so each case's cast types must follow its own layout's structure.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, LoadingImageAyoutBinding.viewsWithIds);
            TextView text2 = (TextView) bindings[2];
            CircularProgressIndicator progress1 = (CircularProgressIndicator) bindings[1];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            LoadingImageAyoutBinding binding = new LoadingImageAyoutBinding(null, view, layout0);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(org.galvovo.adblockplussbrowser.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for loading_image_ayout is invalid. Received: "));
        }
        case  LAYOUT_MAINPREFERENCESABOUT: {
          if ("layout/main_preferences_about_0".equals(tag)) {
            // Two slots, indexes 0 and 1: slot 0 only has its tag cleared, and slot 1 is passed to
            // the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, MainPreferencesAboutBinding.viewsWithIds);
            LinearLayout layout1 = (LinearLayout) bindings[1];
            MainPreferencesAboutBinding binding = new MainPreferencesAboutBinding(null, view, layout1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Unlike the image and guide cases, this case stores the binding through setRootTag
            // instead of the fixed R.id.dataBinding key.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for main_preferences_about is invalid. Received: "));
        }
        case  LAYOUT_MAINPREFERENCESACCEPTABLEADS: {
          if ("layout/main_preferences_acceptable_ads_0".equals(tag)) {
            // Four slots cover the root and three child views. The constructor takes layout3,
            // text1 and layout0, in that order.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, MainPreferencesAcceptableAdsBinding.viewsWithIds);
            LinearLayout layout3 = (LinearLayout) bindings[3];
            MaterialTextView text1 = (MaterialTextView) bindings[1];
            MaterialTextView text2 = (MaterialTextView) bindings[2];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            MainPreferencesAcceptableAdsBinding binding = new MainPreferencesAcceptableAdsBinding(null, view, layout3, text1, layout0);
            binding.dirtyFlags = -1L;
            // Two tags are cleared through binding fields, textView and then rootLayout, so the
            // constructor must have set both fields.
            binding.textView.setTag(null);
            binding.rootLayout.setTag(null);
            view.setTag(org.galvovo.adblockplussbrowser.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for main_preferences_acceptable_ads is invalid. Received: "));
        }
        case  LAYOUT_MAINPREFERENCESAD_BLOCKING: {
          if ("layout/main_preferences_ad_blocking_0".equals(tag)) {
            // Seventeen slots cover indexes 0 to 16, the largest array in this mapper. Three of
            // the gathered views are handed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(view, 17, null, MainPreferencesAdBlockingBinding.viewsWithIds);
            ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
            MaterialTextView text1 = (MaterialTextView) bindings[1];
            View view8 = (View) bindings[8];
            View view4 = (View) bindings[4];
            View view9 = (View) bindings[9];
            View view10 = (View) bindings[10];
            LinearLayout layout5 = (LinearLayout) bindings[5];
            LinearLayout layout2 = (LinearLayout) bindings[2];
            LinearLayout layout11 = (LinearLayout) bindings[11];
            View view7 = (View) bindings[7];
            MaterialTextView text6 = (MaterialTextView) bindings[6];
            MaterialTextView text3 = (MaterialTextView) bindings[3];
            MaterialTextView text13 = (MaterialTextView) bindings[13];
            Guideline guideline16 = (Guideline) bindings[16];
            MaterialTextView text14 = (MaterialTextView) bindings[14];
            MaterialCheckBox checkBox15 = (MaterialCheckBox) bindings[15];
            // The arguments go in the order text1, layout5, layout2, which differs from the order
            // the slots were read; only the constructor's parameter order matters, and the two
            // LinearLayouts could be swapped without a compile error.
            MainPreferencesAdBlockingBinding binding = new MainPreferencesAdBlockingBinding(null, view, text1, layout5, layout2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The binding is stored through setRootTag, as in fragment_about, after the tag on
            // slot 0 has been cleared.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for main_preferences_ad_blocking is invalid. Received: "));
        }
        case  LAYOUT_MAINPREFERENCESGUIDE: {
          if ("layout/main_preferences_guide_0".equals(tag)) {
            // Three slots cover indexes 0 to 2. The constructor receives layout0 alone, and its
            // tag is then cleared through rootLayout.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, MainPreferencesGuideBinding.viewsWithIds);
            LinearLayout layout2 = (LinearLayout) bindings[2];
            MaterialTextView text1 = (MaterialTextView) bindings[1];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            MainPreferencesGuideBinding binding = new MainPreferencesGuideBinding(null, view, layout0);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(org.galvovo.adblockplussbrowser.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for main_preferences_guide is invalid. Received: "));
        }
        case  LAYOUT_MAINPREFERENCESLANGUAGESONBOARDING: {
          if ("layout/main_preferences_languages_onboarding_0".equals(tag)) {
            // Eight slots cover indexes 0 to 7. The constructor takes layout0, text6 and text7.
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, MainPreferencesLanguagesOnboardingBinding.viewsWithIds);
            MaterialTextView text3 = (MaterialTextView) bindings[3];
            MaterialTextView text2 = (MaterialTextView) bindings[2];
            View view4 = (View) bindings[4];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            MaterialTextView text6 = (MaterialTextView) bindings[6];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            MaterialTextView text7 = (MaterialTextView) bindings[7];
            LinearLayout layout5 = (LinearLayout) bindings[5];
            MainPreferencesLanguagesOnboardingBinding binding = new MainPreferencesLanguagesOnboardingBinding(null, view, layout0, text6, text7);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(org.galvovo.adblockplussbrowser.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for main_preferences_languages_onboarding is invalid. Received: "));
        }
        case  LAYOUT_MAINPREFERENCESSHARE_EVENTS: {
          if ("layout/main_preferences_share_events_0".equals(tag)) {
            // This uses the same one-argument path as acceptable_ads_selection, and the five item
            // layouts below follow it too.
            return new MainPreferencesShareEventsBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for main_preferences_share_events is invalid. Received: "));
        }
        case  LAYOUT_OTHERSUBSCRIPTIONSADDITIONALTRACKINGITEM: {
          if ("layout/other_subscriptions_additional_tracking_item_0".equals(tag)) {
            return new OtherSubscriptionsAdditionalTrackingItemBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for other_subscriptions_additional_tracking_item is invalid. Received: "));
        }
        case  LAYOUT_OTHERSUBSCRIPTIONSCUSTOMITEM: {
          if ("layout/other_subscriptions_custom_item_0".equals(tag)) {
            return new OtherSubscriptionsCustomItemBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for other_subscriptions_custom_item is invalid. Received: "));
        }
        case  LAYOUT_OTHERSUBSCRIPTIONSSOCIALMEDIATRACKINGITEM: {
          if ("layout/other_subscriptions_social_media_tracking_item_0".equals(tag)) {
            return new OtherSubscriptionsSocialMediaTrackingItemBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for other_subscriptions_social_media_tracking_item is invalid. Received: "));
        }
        case  LAYOUT_PRIMARYSUBSCRIPTIONSHEADERITEM: {
          if ("layout/primary_subscriptions_header_item_0".equals(tag)) {
            return new PrimarySubscriptionsHeaderItemBinding(view);
          }
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for primary_subscriptions_header_item is invalid. Received: "));
        }
        case  LAYOUT_PRIMARYSUBSCRIPTIONSSUBSCRIPTIONITEM: {
          if ("layout/primary_subscriptions_subscription_item_0".equals(tag)) {
            return new PrimarySubscriptionsSubscriptionItemBinding(view);
          }
          // This is the last case; a constant added after 22 needs a case of this same shape here
          // as well as a put in the static block.
          throw new IllegalArgumentException(TagMessages.concat(tag, "The tag for primary_subscriptions_subscription_item is invalid. Received: "));
        }
      }
    }
    // Reached when the table gives 0 for layoutId, or a positive value that matches no case.
    return null;
  }

  /**
   * Every path returns null or throws. An empty array gives null, an id not in the table gives
   * null, and a known id whose first view has a tag also ends in null once the check passes.
   * Example: two views with R.layout.fragment_about look up as 2; null is returned if views[0] has
   * a tag, and RuntimeException is thrown if it has none. A null array throws NullPointerException
   * at views.length.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // The length check runs before the lookup, so an empty array never reaches views[0].
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on later views in the array are never read.
      final Object tag = views[0].getTag();
      // As with one view, a known layout whose first view has no tag throws RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both an unknown id and a known id with a tagged first view end here.
    return null;
  }
}
