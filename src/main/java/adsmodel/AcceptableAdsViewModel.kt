/*
 * Exposes the stored acceptable-ads flag as LiveData and writes a new value back through the
 * repository's data store.
 */
package adsmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import repository.Repository

/** The acceptable-ads screen: the stored choice, and changing it. */
class AcceptableAdsViewModel(private val repository: Repository) : ViewModel() {
    val acceptableAdsEnabled = liveData {
        // Every settings change emits again, even when the flag itself did not change.
        repository.dataStore.data.map { it.acceptableAdsEnabled }.collect { emit(it) }
    }

    fun setAcceptableAdsEnabled(enabled: Boolean) {
        // The copy keeps every other setting unchanged.
        viewModelScope.launch { repository.dataStore.updateData { it.copy(acceptableAdsEnabled = enabled) } }
    }
}
