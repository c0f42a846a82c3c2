/*
 * Deletes the filter list's file from app storage, removes its entry from the data store, then
 * posts a removal message; the update runs even when delete returns false.
 */
package app.files

import android.content.Context
import app.data.RemoveFilterList
import app.messages.UserMessage
import java.io.File

class FileRemovalTask(
    private val context: Context,
    private val config: FileConfig,
    private val host: AppHost,
) {
    suspend fun remove() {
        File(context.filesDir, config.filterList.fileName).delete()
        host.repository.dataStore.updateData(RemoveFilterList(config.filterList))
        host.messages().post(UserMessage.CUSTOM_FILTER_LIST_REMOVED)
    }
}
