/*
 * Declares the screens' layout bindings on top of ViewBinding: abstract bases hold each layout's
 * views and included bindings, and the Impl subclasses add a view-model field.
 * AcceptableAdsBindingImpl wires its option's check box to the view model when dirty bit 4 is set.
 * PrimarySubscriptionsItemBinding draws a check-box row from its item each time setItem or
 * setViewModel asks for a rebind.
 */
package databinding

import adsmodel.AcceptableAdsViewModel
import android.view.View
import android.widget.CheckBox
import app.cyderen.CydeRenItem
import app.cyderen.CydeRenViewModel
import app.files.AppHost
import androidx.recyclerview.widget.RecyclerView
import basebindings.AdsOptionBinding
import bindings.AdsListItemBinding
import bindings.OtherSubscriptionsHeaderBinding
import bindings.OtherSubscriptionsListBinding
import bindings.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView

// The screens' names of four of the mapper's bindings: the mapper builds
// bindings.FragmentAcceptableAdsBinding, FragmentOtherSubscriptionsBinding,
// PrimarySubscriptionsHeaderItemBinding and PrimarySubscriptionsSubscriptionItemBinding, which
// extend these.

abstract class AcceptableAdsBinding(
    root: View,
    @JvmField val adsOption: AdsOptionBinding?,
    @JvmField val content: AdsListItemBinding?,
    @JvmField val headerLayout: View,
) : ViewBinding(root)

/**
 * Binds the check box of adsOption to viewModel; viewModel and lifecycleOwner must both be set
 * before a pass that has bit 4 dirty.
 */
open class AcceptableAdsBindingImpl(
    root: View, adsOption: AdsOptionBinding?, content: AdsListItemBinding?, headerLayout: View,
) : AcceptableAdsBinding(root, adsOption, content, headerLayout) {
    @JvmField var viewModel: AcceptableAdsViewModel? = null

    /** Bit 4: a new view model, whose choice the option shows and a tap on it changes. */
    override fun executeBindings() {
        // Reads and clears the bits in one synchronized step, so an invalidateAll that lands
        // during this pass sets them again instead of being wiped.
        val flags = synchronized(this) { dirtyFlags.also { dirtyFlags = 0L } }
        // With no view model or no included check box, the bits are still cleared and nothing is
        // bound, so a later pass needs bit 4 set again.
        val viewModel = viewModel ?: return
        val checkBox = adsOption?.checkBox ?: return
        // Example: after invalidateAll, flags is -1, and -1 and 4 gives 4, so the listener and
        // observer are attached; flags 0 skips both.
        if (flags and 4L != 0L) {
            // A CheckBox has already toggled when its click listener runs, so isChecked is the new
            // state.
            checkBox.setOnClickListener { viewModel.setAcceptableAdsEnabled(checkBox.isChecked) }
            // The box then follows each value that acceptableAdsEnabled emits while lifecycleOwner
            // is active.
            viewModel.acceptableAdsEnabled.observe(lifecycleOwner!!) { checkBox.isChecked = it }
        }
    }
}

/**
 * Holds the other-subscriptions layout's views; header and list are nullable included bindings.
 */
abstract class OtherSubscriptionsBinding(
    root: View,
    @JvmField val header: OtherSubscriptionsHeaderBinding?,
    @JvmField val firstTextView: MaterialTextView,
    @JvmField val progress10: LinearProgressIndicator,
    @JvmField val otherSubscriptionsAddButton: FloatingActionButton,
    @JvmField val secondTextView: MaterialTextView,
    @JvmField val otherSubscriptionsList: RecyclerView,
    @JvmField val list: OtherSubscriptionsListBinding?,
) : ViewBinding(root)

open class OtherSubscriptionsBindingImpl(
    root: View, header: OtherSubscriptionsHeaderBinding?, firstTextView: MaterialTextView,
    progress10: LinearProgressIndicator, otherSubscriptionsAddButton: FloatingActionButton,
    secondTextView: MaterialTextView, otherSubscriptionsList: RecyclerView, list: OtherSubscriptionsListBinding?,
) : OtherSubscriptionsBinding(
    root, header, firstTextView, progress10, otherSubscriptionsAddButton, secondTextView, otherSubscriptionsList, list,
) {
    /**
     * No executeBindings override here reads this field, so a pass only clears the dirty bits.
     */
    @JvmField var viewModel: AppHost? = null
}

abstract class PrimarySubscriptionsHeaderBinding(root: View) : ViewBinding(root) {
    @JvmField var item: CydeRenItem.HeaderItem? = null
}

/** A language list's row: its title, checked when it is active; a tap asks the view model to switch it. */
abstract class PrimarySubscriptionsItemBinding(root: View) : ViewBinding(root) {
    /**
     * The row's root view must be a CheckBox, or construction throws ClassCastException.
     */
    private val checkBox = root as CheckBox
    private var item: CydeRenItem.SubscriptionItem? = null
    private var viewModel: CydeRenViewModel? = null

    /**
     * Each setter stores its value and asks for a rebind, and the later pass draws the row from
     * both fields.
     */
    fun setItem(item: CydeRenItem.SubscriptionItem) {
        this.item = item
        requestRebind()
    }

    fun setViewModel(viewModel: CydeRenViewModel) {
        this.viewModel = viewModel
        requestRebind()
    }

    override fun executeBindings() {
        // The base call clears dirtyFlags, so the row is drawn from the fields and not from the
        // bits.
        super.executeBindings()
        // Until setItem is called, the row stays blank.
        val item = item ?: return
        checkBox.text = item.subscription.title
        checkBox.isChecked = item.selected
        // The listener captures this item, so a click before setViewModel does nothing.
        checkBox.setOnClickListener { viewModel?.onItemClicked(item) }
    }
}
