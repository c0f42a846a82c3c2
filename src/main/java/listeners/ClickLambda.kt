package listeners

import app.actions.DispatchLambda
import app.files.SubscriptionViewModel
import dialog.AppDialog
import org.galvovo.adblockplussbrowser.preferences.ui.othersubscriptions.OtherSubscriptionsFragment

/** The add button's click: opens the dialog that adds a subscription by its URL. */
class ClickLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val fragment: OtherSubscriptionsFragment) : () -> Unit {
    override fun invoke() =
        AppDialog(fragment.requireContext(), DispatchLambda(6, SubscriptionViewModel(fragment.viewModelLazy))).show()
}
