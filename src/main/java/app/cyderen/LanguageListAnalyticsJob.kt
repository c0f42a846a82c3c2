/*
 * Toggles a language subscription: it adds or removes it through the data store, then logs the
 * matching analytics event once the update has finished.
 */
package app.cyderen

import analytics.AnalyticsEvent
import subscriptions.AddSubscriptionTransform
import subscriptions.RemoveSubscriptionTransform

internal suspend fun LanguageListAnalyticsJob(item: CydeRenItem.SubscriptionItem, viewModel: CydeRenViewModel) {
        // An unselected item gets added; a selected one gets removed.
        if (!item.selected) {
            viewModel.subscriptionManager.dataStore.updateData(
                AddSubscriptionTransform(item.subscription, null)
            )
            viewModel.analyticsProvider.logEvent(AnalyticsEvent.LANGUAGE_LIST_ADDED)
        } else {
            viewModel.subscriptionManager.dataStore.updateData(
                RemoveSubscriptionTransform(item.subscription, null)
            )
            viewModel.analyticsProvider.logEvent(AnalyticsEvent.LANGUAGE_LIST_REMOVED)
        }
}
