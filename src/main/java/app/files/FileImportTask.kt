/*
 * When replace is set, adds the filter list to the repository and posts the success message;
 * otherwise removes it from the data store via RemoveFilterList and posts the failure message.
 */
package app.files

import app.data.RemoveFilterList
import app.filters.FilterList
import app.messages.UserMessage

class FileImportTask(
    private val replace: Boolean,
    private val host: AppHost,
    private val file: FilterList,
    private val successResult: UserMessage,
    private val failResult: UserMessage,
) {
    suspend fun run() {
        if (replace) {
            host.repository.addFilterList(file)
            host.messages().post(successResult)
        } else {
            host.repository.dataStore.updateData(RemoveFilterList(file))
            host.messages().post(failResult)
        }
    }
}
