/*
 * Makes the main preferences layout a menu: once BindingFragment hands over the binding, each of
 * three included items opens its screen through MainActivity.showScreen. showScreen puts the new
 * screen on the back stack.
 */
package org.galvovo.adblockplussbrowser.preferences.ui

import base.BindingFragment
import bindings.FragmentMainPreferencesBinding
import bindings.ViewBinding
import org.galvovo.adblockplussbrowser.R
import org.galvovo.adblockplussbrowser.app.ui.MainActivity
import org.galvovo.adblockplussbrowser.preferences.ui.acceptableads.AcceptableAdsFragment
import org.galvovo.adblockplussbrowser.preferences.ui.othersubscriptions.OtherSubscriptionsFragment
import org.galvovo.adblockplussbrowser.preferences.ui.primarysubscriptions.PrimarySubscriptionsFragment

/** The main preferences: each entry opens its screen. */
class MainPreferencesFragment : BindingFragment(R.layout.fragment_main_preferences) {
    override fun bindLayout(binding: ViewBinding) {
        // Both casts need the right types: the binding must be a FragmentMainPreferencesBinding
        // and the host a MainActivity, or ClassCastException is thrown.
        val main = binding as FragmentMainPreferencesBinding
        val activity = requireActivity() as MainActivity
        // The included items are nullable in the binding, and the !! makes a missing one throw.
        main.acceptableAdsItem!!.root.setOnClickListener { activity.showScreen(AcceptableAdsFragment()) }
        main.languagesItem!!.root.setOnClickListener { activity.showScreen(PrimarySubscriptionsFragment()) }
        main.adBlockingItem!!.root.setOnClickListener { activity.showScreen(OtherSubscriptionsFragment()) }
    }
}
