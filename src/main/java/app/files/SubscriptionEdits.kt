package app.files

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.filters.FilterList
import app.messages.UserMessage
import databinding.OtherSubscriptionsBinding
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.galvovo.adblockplussbrowser.preferences.ui.othersubscriptions.OtherSubscriptionsFragment
import parcelable.ListViewHolder
import parcelable.SwipeTouchHelper
import subscriptions.Subscription

// The other-subscriptions screen's changes to the store: adding a subscription, importing and
// removing custom filter lists.

/** The add dialog's host: its state is the screen's view model, created on first use. */
class SubscriptionViewModel(@JvmField val state: Lazy<*>)

/** Makes the subscription at url active, its URL as its title. */
class AddSubscriptionJob(
    private val url: String,
    private val viewModel: AppHost,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.dataStore.updateData {
            it.copy(activeOtherSubscriptions = (it.activeOtherSubscriptions + Subscription(url, url)).distinct())
        }
    }
}

/** The custom filter list that a removal works on. */
class FileConfig(val filterList: FilterList)

/** Copies the picked file into the files dir under its own name and adds it as a custom filter list. */
class PickedFileImport(private val host: AppHost, private val context: Context, private val uri: Uri) {
    suspend fun run() {
        val filterList = FilterList(uri.lastPathSegment!!)
        val copied = withContext(Dispatchers.IO) {
            try {
                context.contentResolver.openInputStream(uri)!!.use { input ->
                    File(context.filesDir, filterList.fileName).outputStream().use { input.copyTo(it) }
                }
                true
            } catch (e: IOException) {
                false
            }
        }
        FileImportTask(copied, host, filterList, UserMessage.CUSTOM_FILTER_LIST_ADDED, UserMessage.CUSTOM_FILTER_LIST_NOT_ADDED).run()
        host.filePickerClosed.emit(Unit)
    }
}

/** Lets a custom filter list's row be swiped either way; swiping it away removes the list. */
class SwipeCallback(private val binding: OtherSubscriptionsBinding, private val fragment: OtherSubscriptionsFragment) {
    fun getSwipeDirs(viewHolder: ListViewHolder) =
        if (viewHolder.itemView.tag is FilterList) SwipeTouchHelper.LEFT or SwipeTouchHelper.RIGHT else 0

    fun onSwiped(viewHolder: ListViewHolder) {
        val viewModel = fragment.viewModel
        val config = FileConfig(viewHolder.itemView.tag as FilterList)
        viewModel.viewModelScope.launch { FileRemovalTask(binding.root.context, config, viewModel).remove() }
    }
}
