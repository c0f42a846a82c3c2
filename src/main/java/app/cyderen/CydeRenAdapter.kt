package app.cyderen

import F0.A0_2
import F0.P_2
import F0.Y_2

import R5.m_2

import databinding.PrimarySubscriptionsHeaderBinding
import databinding.PrimarySubscriptionsItemBinding

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.Executors

/**
 * Count, view types and bindings all read differ.f, so they agree on what position i holds.
 */
class CydeRenAdapter(
    val viewModel: CydeRenViewModel,
    val handler: LifecycleOwner,
) : Y_2() {

    val differ: F0.f_2

    init {
        val diffCallback = m_2(1)
        val listListener = P_2(this)
        val updateCallback = B2.c_2(4, this)
        // The diff executor is shared and created on first use.
        synchronized(F0.c_2.a) {
            // The null check sits inside the lock so adapters created at the same time share one
            // pool.
            if (F0.c_2.b == null) {
                F0.c_2.b = Executors.newFixedThreadPool(2)
            }
        }
        differ = F0.f_2(updateCallback, g1.e_2(F0.c_2.b, diffCallback))
        differ.d.add(listListener)
    }

    override fun a() = differ.f.size

    /**
     * Returns the ViewType ordinal, which f() maps back to the matching holder.
     */
    override fun c(i: Int) = when (differ.f[i] as CydeRenItem) {
        is CydeRenItem.HeaderItem -> ViewType.HEADER.ordinal
        is CydeRenItem.SubscriptionItem -> ViewType.SUBSCRIPTION.ordinal
    }

    override fun f(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            ViewType.HEADER.ordinal -> {
                HeaderViewHolder(
                    X.d_2.b(g5.d_2.p(parent), 2131493035, parent, false) as PrimarySubscriptionsHeaderBinding)
            }
            ViewType.SUBSCRIPTION.ordinal -> {
                SubscriptionViewHolder(
                    X.d_2.b(g5.d_2.p(parent), 2131493036, parent, false) as PrimarySubscriptionsItemBinding)
            }
            else -> throw IllegalArgumentException("Unexpected viewType: $viewType")
        }

    /**
     * A holder bound to the other item type fails its cast with ClassCastException.
     */
    override fun e(holder: A0_2, i: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val binding = holder.binding
                binding.item = differ.f[i] as CydeRenItem.HeaderItem
                // Bit 1 marks the item as changed; setting it under the binding's lock keeps
                // concurrent flag writes from being lost.
                synchronized(binding) {
                    binding.dirtyFlags = binding.dirtyFlags or 1L
                }
                binding.notifyPropertyChanged(1)
                binding.requestRebind()
                binding.X()
            }
            is SubscriptionViewHolder -> {
                holder.binding.setItem(differ.f[i] as CydeRenItem.SubscriptionItem)
                holder.binding.setViewModel(viewModel)
                holder.binding.g0(handler)
                holder.binding.X()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
