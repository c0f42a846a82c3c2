package app.cyderen

import subscriptions.Subscription

/** A row of the language-list screen. */
sealed class CydeRenItem {
    object HeaderItem : CydeRenItem()

    data class SubscriptionItem(val subscription: Subscription, val selected: Boolean) : CydeRenItem()
}
