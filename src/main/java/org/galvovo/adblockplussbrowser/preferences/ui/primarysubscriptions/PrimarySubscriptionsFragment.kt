/*
 * Shows the language lists through CydeRenAdapter. The adapter gets the CydeRenViewModel and the
 * view's lifecycle, and each list that the view model's items emit goes to the adapter's differ.
 */
package org.galvovo.adblockplussbrowser.preferences.ui.primarysubscriptions

import androidx.lifecycle.ViewModelProvider
import app.cyderen.CydeRenAdapter
import app.cyderen.CydeRenViewModel
import base.BindingFragment
import bindings.FragmentPrimarySubscriptionsBinding
import bindings.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import org.galvovo.adblockplussbrowser.R

/** The language lists: a header, then a row for each list of the catalog. */
class PrimarySubscriptionsFragment : BindingFragment(R.layout.fragment_primary_subscriptions) {
    val viewModel by lazy {
        ViewModelProvider.create(this, DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory))[CydeRenViewModel::class]
    }

    override fun bindLayout(binding: ViewBinding) {
        // A new adapter is built for each view. Observing with viewLifecycleOwner removes the
        // observer when the view is destroyed, so a rebuilt view never feeds an old adapter.
        val adapter = CydeRenAdapter(viewModel, viewLifecycleOwner)
        (binding as FragmentPrimarySubscriptionsBinding).recyclerView.setAdapter(adapter)
        viewModel.items.observe(viewLifecycleOwner) { adapter.differ.submitList(it) }
    }
}
