/*
 * Shows the acceptable-ads preference screen. On bind it gives an AcceptableAdsViewModel to the
 * data binding and fills the description and comparison text views with styled spans built from
 * string resources. The rest wires the fragment into Hilt. A context wrapper bound to this
 * fragment is built once and is then handed out by both getContext and the layout inflater. A
 * component is created lazily under a lock, and injection is requested only once, from whichever
 * onAttach overload runs first.
 */
package org.galvovo.adblockplussbrowser.preferences.ui.acceptableads;

import viewmodel.LazyViewModel;

import producers.OwnerProducer;

import factories.FactoryProducer;

import databinding.AcceptableAdsBinding;
import databinding.AcceptableAdsBindingImpl;

import hilt.ComponentContextWrapper;
import hilt.FragmentComponents;

import components.ComponentProvider;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import adsmodel.AcceptableAdsInjector;
import adsmodel.AcceptableAdsViewModel;
import adsmodel.LazyOwnerLambda;

import bindings.ViewBinding;

import config.ContextFixFlags;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.j0_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import text.TextStyles;

import runtime.ClassRefs;
import runtime.ParcelChecks;

import base.BindingFragment;

import org.galvovo.adblockplussbrowser.R;

public final class AcceptableAdsFragment extends BindingFragment implements ComponentProvider {

    /**
     * Built once by initComponentContext from the base context and returned by getContext after
     * that; null until the fragment first needs a context.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Computed together with the wrapper; while false, getContext returns null whenever the base
     * context is gone, even if a wrapper already exists.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built manager; componentManagerLock guards that creation.
     */
    public volatile FragmentComponents componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection is requested, so the two onAttach overloads together inject at most
     * once per instance.
     */
    public boolean injected = false;
    public final LazyViewModel viewModelLazy;

    public AcceptableAdsFragment() {
        super(R.layout.fragment_acceptable_ads);
        OwnerProducer ownerProducer = new OwnerProducer(6, this);
        // The owner lazy does no locking, so it relies on being first read from a single thread;
        // the view model itself is only created on the first getValue.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(7, ownerProducer));
        this.viewModelLazy = new LazyViewModel(ClassRefs.of(AcceptableAdsViewModel.class),
                new LazyOwnerLambda(lazyOwner, 0),
                new FactoryProducer(1, this, lazyOwner),
                new LazyOwnerLambda(lazyOwner, 1));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a ComponentContextWrapper bound to the fragment as
        // their context, not the inflater's original one.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void bindLayout(ViewBinding viewBinding) {
        AcceptableAdsBinding binding = (AcceptableAdsBinding) viewBinding;
        // The first bind is where getValue creates the view model.
        AcceptableAdsViewModel viewModel = (AcceptableAdsViewModel) viewModelLazy.getValue();
        // Hand the view model to the binding and schedule a rebind
        AcceptableAdsBindingImpl bindingImpl = (AcceptableAdsBindingImpl) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            // The bit is OR-ed in under the binding's own monitor, so any flags already pending
            // are kept.
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(2);
        bindingImpl.requestRebind();
        // The description has two lines: the start text in bold, then the end text in the
        // description text appearance. For example, with start "A" and end "B" the builder holds
        // "A\nB", the bold span covers [0,1) and the appearance span covers [2,3).
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(requireContext(), R.style.TextAppearance_App_Description);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        int length = spannableStringBuilder.length();
        String descriptionStart = getString(R.string.acceptable_ads_description_start);
        spannableStringBuilder.append(descriptionStart);
        // Text inserted at the span start takes the style, but text appended at its end does not,
        // so the newline below stays unbolded.
        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder append = spannableStringBuilder.append("\n");
        ParcelChecks.checkNotNullValue(append, "append(...)");
        // Taken after the newline is appended, so the appearance span starts at the end text and
        // not at the line break.
        int length2 = append.length();
        String descriptionEnd = getString(R.string.acceptable_ads_description_end);
        append.append(descriptionEnd);
        append.setSpan(textAppearanceSpan, length2, append.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.content.descriptionText.setText(append);
        // The comparison text is one bold span over the whole string.
        TextView textView = binding.content.comparisonText;
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
        int length3 = spannableStringBuilder2.length();
        String comparison = getString(R.string.acceptable_ads_comparison);
        spannableStringBuilder2.append(comparison);
        spannableStringBuilder2.setSpan(styleSpan2, length3, spannableStringBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder2);
        // The title sits inside the included header layout, so it is looked up there before
        // TextStyles.apply styles it.
        View findViewById = binding.headerLayout.findViewById(R.id.header_title);
        ParcelChecks.checkNotNullValue(findViewById, "findViewById(...)");
        TextStyles.apply((TextView) findViewById);
    }

    /**
     * Does nothing once componentContext is set, so later calls keep the first wrapper even if the
     * base context changes.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = ContextFixFlags.isDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the manager exists, and the second test inside the
        // lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponents(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory, so view models obtained through it
        // can be built with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment gets null here instead of a stale wrapper.
        // With it disabled, the wrapper is returned, and on first use it may be built from a null
        // base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // This overload does not call super, so it sets the framework's called flag itself.
        called = true;
        ComponentContextWrapper wrapper = this.componentContext;
        // The check passes only on a first attach or when the wrapper's activity is the one being
        // attached, so a retained fragment reattached to a new activity is rejected with this
        // message.
        j0_2.d(wrapper == null || FragmentComponents.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // Inject this fragment through its component
            ((AcceptableAdsInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one delegates to super before building the wrapper
        // and requesting injection.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((AcceptableAdsInjector) generatedComponent()).getClass();
        }
    }
}
