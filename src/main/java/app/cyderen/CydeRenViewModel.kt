/*
 * Rebuilds the language-list rows from each settings value and starts the analytics job for a
 * click in viewModelScope.
 */
package app.cyderen

import analytics.AnalyticsProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.Repository
import subscriptions.Subscription

/** The language-list screen: a header, then each list of the catalog, checked when it is active. */
class CydeRenViewModel(
    val subscriptionManager: Repository,
    val analyticsProvider: AnalyticsProvider,
    private val catalog: List<Subscription>,
) : ViewModel() {
    val items = liveData {
        // Each settings change rebuilds every row; an entry is selected when
        // activePrimarySubscriptions contains it, compared by equals.
        subscriptionManager.dataStore.data.collect { settings ->
            emit(listOf(CydeRenItem.HeaderItem) +
                catalog.map { CydeRenItem.SubscriptionItem(it, it in settings.activePrimarySubscriptions) })
        }
    }

    fun onItemClicked(item: CydeRenItem.SubscriptionItem) {
        // The job is built inside a viewModelScope coroutine, which is cancelled when the view
        // model is cleared.
        viewModelScope.launch { LanguageListAnalyticsJob(item, this@CydeRenViewModel) }
    }
}
