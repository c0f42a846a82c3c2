/*
 * Holds the settings DataStore and adds custom filter lists to it.
 */
package repository

import androidx.datastore.core.DataStore
import app.files.Settings
import app.filters.FilterList

/** The app's data: its settings store. */
class Repository(val dataStore: DataStore<Settings>) {
    suspend fun addFilterList(filterList: FilterList) {
        // distinct drops a repeat, so adding a list already present leaves the list as it was.
        dataStore.updateData { it.copy(customFilterLists = (it.customFilterLists + filterList).distinct()) }
    }
}
