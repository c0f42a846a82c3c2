package app.data

import app.files.Settings
import app.filters.FilterList

/** Settings transform: drops the custom filter list. */
class RemoveFilterList(private val filterList: FilterList) : suspend (Settings) -> Settings {
    override suspend fun invoke(settings: Settings) =
        settings.copy(customFilterLists = settings.customFilterLists - filterList)
}
