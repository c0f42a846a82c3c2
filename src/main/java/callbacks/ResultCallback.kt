/*
 * Hands each file-picker result to the other-subscriptions screen's view model: it launches a
 * coroutine that runs a FilePickerResultHandler built from the result, the view model and the
 * fragment's context.
 */
package callbacks

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.files.FilePickerResultHandler
import kotlinx.coroutines.launch
import org.galvovo.adblockplussbrowser.preferences.ui.othersubscriptions.OtherSubscriptionsFragment
import result.NavigationResult

/** The file picker's result: handled in the screen's view model. */
class ResultCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val fragment: OtherSubscriptionsFragment) :
    ActivityResultCallback<NavigationResult> {
    override fun onActivityResult(result: NavigationResult) {
        val host = fragment.viewModel
        // The context is taken when the result arrives, but the handling runs in viewModelScope,
        // so it is cancelled only when the view model is cleared.
        host.viewModelScope.launch { FilePickerResultHandler(result, host, fragment.requireContext()).handle() }
    }
}
