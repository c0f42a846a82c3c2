/*
 * Shows the list of other subscriptions. On bind it gives an AppHost view model to the data
 * binding, wires the add button, and attaches a swipe helper to the list. It also subscribes to
 * the view model's list data, list state and action events, and launches two collectors in the
 * view's lifecycle scope. A file picker registered during bind is launched from the speed-dial
 * button, with the progress view shown first. The Hilt wiring matches the acceptable-ads screen:
 * one fragment-bound context wrapper, a lazily created component, and injection requested once
 * from whichever onAttach runs first.
 */
package org.galvovo.adblockplussbrowser.preferences.ui.othersubscriptions;

import viewmodel.LazyViewModel;

import listeners.ClickLambda;

import parcelable.ItemGestureListener;
import parcelable.ItemTouchListener;
import parcelable.ListViewHolder;
import parcelable.RecoverAnimation;
import parcelable.SwipeTouchHelper;
import parcelable.TouchCallbacks;

import databinding.OtherSubscriptionsBinding;
import databinding.OtherSubscriptionsBindingImpl;

import hilt.ComponentContextWrapper;
import hilt.FragmentComponents;

import components.ComponentProvider;

import config.ContextFixFlags;

import app.actions.DispatchLambda;
import app.files.AppHost;
import app.files.BindingObserver;
import app.files.EventsCollector;
import app.files.ObserverWrapper;
import app.files.OtherSubscriptionsInjector;
import app.files.SubscriptionsCollector;
import app.files.SwipeCallback;
import app.files.ViewModelProducer;

import bindings.ViewBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import extensions.ViewExtensions;

import gestures.GestureDetectorWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.datastore.preferences.protobuf.j0_2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import contracts.ResultContract;

import callbacks.ResultCallback;

import fragment.FragmentLifecycleOwner;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import runtime.ClassRefs;
import runtime.ParcelChecks;

import base.BindingFragment;

import org.galvovo.adblockplussbrowser.R;

public final class OtherSubscriptionsFragment extends BindingFragment implements ComponentProvider {

    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponents componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Resolved on the first getViewModel call through three ViewModelProducer lambdas bound to
     * this fragment.
     */
    public final LazyViewModel viewModelLazy;

    public OtherSubscriptionsFragment() {
        super(R.layout.fragment_other_subscriptions);
        this.viewModelLazy = new LazyViewModel(ClassRefs.of(AppHost.class),
                new ViewModelProducer(this, 0),
                new ViewModelProducer(this, 2),
                new ViewModelProducer(this, 1));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper bound to this fragment, giving them access to
        // its component.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void bindLayout(ViewBinding viewBinding) {
        OtherSubscriptionsBinding binding = (OtherSubscriptionsBinding) viewBinding;
        AppHost viewModel = getViewModel();
        OtherSubscriptionsBindingImpl bindingImpl = (OtherSubscriptionsBindingImpl) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            // The bit is OR-ed in under the binding's monitor so flags already pending are kept,
            // and requestRebind then picks up the new view model.
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(2);
        bindingImpl.requestRebind();
        // The view lifecycle owner is used by every observer and coroutine below, so they stop
        // with the view rather than with the fragment.
        FragmentLifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        binding.otherSubscriptionsAddButton.setVisibility(View.VISIBLE);
        FloatingActionButton floatingActionButton = binding.otherSubscriptionsAddButton;
        ParcelChecks.checkNotNullValue(floatingActionButton, "otherSubscriptionsAddButton");
        ViewExtensions.setOnClick(floatingActionButton, new ClickLambda(7, this), lifecycleOwner);
        // The helper keeps this callback as its callback field and clears item views through it
        // when a list is detached.
        SwipeCallback swipeCallback = new SwipeCallback(binding, this);
        SwipeTouchHelper touchHelper = new SwipeTouchHelper(swipeCallback);
        // Attach the swipe helper to the list, detaching it from any previous list first
        RecyclerView recyclerView = binding.otherSubscriptionsList;
        ItemTouchListener touchListener = touchHelper.touchListener;
        RecyclerView attached = touchHelper.recyclerView;
        // Nothing happens when the helper already holds this list, so the decoration and listeners
        // are never added twice.
        if (attached != recyclerView) {
            if (attached != null) {
                // Detaching undoes each attach step in turn: the decoration, the item touch
                // listener and the intercepting slot if the listener holds it, the child-attach
                // listener, pending recover animations, the selection, the velocity tracker and
                // the gesture detector.
                ArrayList recoverAnimations = touchHelper.recoverAnimations;
                attached.removeItemDecoration(touchHelper);
                RecyclerView previous = touchHelper.recyclerView;
                previous.mOnItemTouchListeners.remove(touchListener);
                if (previous.mInterceptingOnItemTouchListener == touchListener) {
                    previous.mInterceptingOnItemTouchListener = null;
                }
                ArrayList attachListeners = touchHelper.recyclerView.mOnChildAttachStateListeners;
                if (attachListeners != null) {
                    attachListeners.remove(touchHelper);
                }
                for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                    RecoverAnimation recoverAnimation = (RecoverAnimation) recoverAnimations.get(0);
                    recoverAnimation.animator.cancel();
                    SwipeCallback callback = touchHelper.callback;
                    ListViewHolder viewHolder = recoverAnimation.viewHolder;
                    callback.getClass();
                    TouchCallbacks.clearView(viewHolder);
                }
                recoverAnimations.clear();
                touchHelper.selected = null;
                VelocityTracker velocityTracker = touchHelper.velocityTracker;
                if (velocityTracker != null) {
                    // The tracker is recycled and the field cleared, so a later gesture obtains a
                    // fresh one.
                    velocityTracker.recycle();
                    touchHelper.velocityTracker = null;
                }
                ItemGestureListener gestureListener = touchHelper.gestureListener;
                if (gestureListener != null) {
                    // Disabled before it is dropped, so events still routed through the old
                    // detector have no effect.
                    gestureListener.enabled = false;
                    touchHelper.gestureListener = null;
                }
                if (touchHelper.gestureDetector != null) {
                    touchHelper.gestureDetector = null;
                }
            }
            touchHelper.recyclerView = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                // Both swipe velocity thresholds come from dimension resources and so scale with
                // screen density; touch slop comes from the list context's ViewConfiguration.
                touchHelper.swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                touchHelper.maxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                touchHelper.touchSlop = ViewConfiguration.get(touchHelper.recyclerView.getContext()).getScaledTouchSlop();
                touchHelper.recyclerView.addItemDecoration(touchHelper);
                touchHelper.recyclerView.mOnItemTouchListeners.add(touchListener);
                RecyclerView current = touchHelper.recyclerView;
                // The list's child-attach listener list may still be null, so it is created before
                // the helper is added.
                if (current.mOnChildAttachStateListeners == null) {
                    current.mOnChildAttachStateListeners = new ArrayList<>();
                }
                current.mOnChildAttachStateListeners.add(touchHelper);
                touchHelper.gestureListener = new ItemGestureListener(touchHelper);
                // The detector is built last, after the listener it forwards to exists.
                touchHelper.gestureDetector = new GestureDetectorWrapper(touchHelper.recyclerView.getContext(), touchHelper.gestureListener);
            }
        }
        // Both binding observers update the binding; LiveData delivers to them only while the view
        // lifecycle is active.
        getViewModel().listData.observe(lifecycleOwner, new ObserverWrapper(new BindingObserver(binding, 0), 0));
        // The collectors start at once with the default start mode and are cancelled when the
        // view's lifecycle scope ends.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SubscriptionsCollector(this));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new EventsCollector(this));
        getViewModel().listState.observe(lifecycleOwner, new ObserverWrapper(new BindingObserver(binding, 1), 0));
        getViewModel().actionEvent.observe(lifecycleOwner, new ObserverWrapper(new DispatchLambda(7, this), 0));
        // Results from the picker go to a ResultCallback bound to this fragment; the picker is
        // launched with null as its input.
        var filePicker = registerForActivityResult(new ResultContract(1), new ResultCallback(9, this));
        // The button is found by id under the binding root, and each click shows progress10 before
        // launching the picker.
        binding.getRoot().findViewById(R.id.speed_dial8).setOnClickListener(view -> {
            // The progress shows until the picker closes.
            binding.progress10.setVisibility(View.VISIBLE);
            filePicker.launch(null);
        });
    }

    public final AppHost getViewModel() {
        // Every view model access in this class goes through this cast of the lazy holder's value.
        return (AppHost) viewModelLazy.getValue();
    }

    public final void initComponentContext() {
        // The wrapper and flag are computed only on the first call and kept afterwards.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = ContextFixFlags.isDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test avoids locking once the manager is set, and the
        // inner test prevents building it twice.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null for a detached fragment unless the fix is disabled; otherwise the wrapper
        // is built on demand and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Stands in for calling super by setting the framework's called flag directly.
        called = true;
        ComponentContextWrapper wrapper = this.componentContext;
        // The check only passes for a first attach or a reattach to the same activity, so a
        // retained instance cannot carry a wrapper from an earlier activity.
        j0_2.d(wrapper == null || FragmentComponents.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Injection runs at most once, whichever overload gets here first.
        if (!injected) {
            injected = true;
            // Inject this fragment through its component
            ((OtherSubscriptionsInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload lets super record the attach, then builds the wrapper and requests
        // injection like the Activity overload.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((OtherSubscriptionsInjector) generatedComponent()).getClass();
        }
    }
}
