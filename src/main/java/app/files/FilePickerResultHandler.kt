/*
 * Handles the file picker's result: RESULT_OK with a URI starts a PickedFileImport in the host's
 * scope, and any other code posts a canceled message and signals filePickerClosed.
 */
package app.files

import android.app.Activity
import android.content.Context
import result.NavigationResult as ActivityResult
import androidx.lifecycle.viewModelScope
import app.messages.UserMessage
import kotlinx.coroutines.launch

class FilePickerResultHandler(
    private val result: ActivityResult,
    private val host: AppHost,
    private val context: Context,
) {
    suspend fun handle() {
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            // An OK result without a URI does nothing, and launch does not wait, so handle returns
            // before the import ends.
            if (uri != null) {
                // The picked file is processed in the host's own scope
                host.viewModelScope.launch { PickedFileImport(host, context, uri).run() }
            }
        } else {
            host.messages().post(UserMessage.FILE_MANAGER_NOT_SUPPORTED_OR_CANCELED)
            host.filePickerClosed.emit(Unit)
        }
    }
}
