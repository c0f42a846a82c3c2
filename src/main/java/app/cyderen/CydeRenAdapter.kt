/*
 * Shows a list of header rows and subscription rows in a RecyclerView, with the list held by an
 * AsyncListDiffer that computes changes on a shared background executor and reports them back to
 * this adapter. getItemViewType maps each item's subtype to a ViewType ordinal, and
 * onCreateViewHolder maps that ordinal back to an inflated binding and its holder.
 * onBindViewHolder pushes the item into the binding, plus the view model and lifecycle owner for
 * subscription rows, and applies it at once.
 */
package app.cyderen

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapterListener
import androidx.recyclerview.widget.RecyclerView

import databinding.PrimarySubscriptionsHeaderBinding
import databinding.PrimarySubscriptionsItemBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import org.galvovo.adblockplussbrowser.R

import parcelable.ListViewHolder

import java.util.concurrent.Executors

/**
 * Count, view types and bindings all read differ.currentList, so they agree on what position i
 * holds.
 */
class CydeRenAdapter(
    val viewModel: CydeRenViewModel,
    val handler: LifecycleOwner,
) : RecyclerView.Adapter() {

    /**
     * Holds the current list and runs diffs off the main thread; it is assigned once in init.
     */
    val differ: AsyncListDiffer

    init {
        val diffCallback = DiffUtil.ItemCallback()
        val listListener = ListAdapterListener(this)
        val updateCallback = AdapterListUpdateCallback(this)
        // The diff executor is shared and created on first use.
        synchronized(AsyncDifferConfig.Builder.sExecutorLock) {
            if (AsyncDifferConfig.Builder.sDiffExecutor == null) {
                // The pool is created only while no executor exists, inside the lock, so adapters
                // built at the same time share one two-thread executor instead of each making
                // their own.
                AsyncDifferConfig.Builder.sDiffExecutor = Executors.newFixedThreadPool(2)
            }
        }
        // Diff results go to updateCallback, which issues the matching notifyItem calls on this
        // adapter.
        differ = AsyncListDiffer(updateCallback, AsyncDifferConfig(AsyncDifferConfig.Builder.sDiffExecutor, diffCallback))
        differ.addListListener(listListener)
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * Returns the ViewType ordinal, which onCreateViewHolder maps back to the matching holder.
     */
    override fun getItemViewType(i: Int) = when (differ.currentList[i] as CydeRenItem) {
        is CydeRenItem.HeaderItem -> ViewType.HEADER.ordinal
        is CydeRenItem.SubscriptionItem -> ViewType.SUBSCRIPTION.ordinal
    }

    /**
     * Throws for any viewType that getItemViewType does not produce.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            ViewType.HEADER.ordinal -> {
                HeaderViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.primary_subscriptions_header_item, parent, false) as PrimarySubscriptionsHeaderBinding)
            }
            ViewType.SUBSCRIPTION.ordinal -> {
                SubscriptionViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.primary_subscriptions_subscription_item, parent, false) as PrimarySubscriptionsItemBinding)
            }
            else -> throw IllegalArgumentException("Unexpected viewType: $viewType")
        }

    override fun onBindViewHolder(holder: ListViewHolder, i: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val binding = holder.binding
                binding.item = differ.currentList[i] as CydeRenItem.HeaderItem
                synchronized(binding) {
                    // OR-ing in bit 1 marks the item field dirty and keeps any other pending bits;
                    // the lock on binding guards dirtyFlags.
                    binding.dirtyFlags = binding.dirtyFlags or 1L
                }
                binding.notifyPropertyChanged(1)
                binding.requestRebind()
                // Bindings run now rather than on the next frame, so a recycled holder never draws
                // its previous item.
                binding.executePendingBindings()
            }
            is SubscriptionViewHolder -> {
                holder.binding.setItem(differ.currentList[i] as CydeRenItem.SubscriptionItem)
                holder.binding.setViewModel(viewModel)
                // With a lifecycle owner set, LiveData expressions in the layout observe and
                // update while handler is active.
                holder.binding.setLifecycleOwner(handler)
                holder.binding.executePendingBindings()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
