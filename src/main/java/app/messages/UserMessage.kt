package app.messages

import androidx.lifecycle.LiveData
import org.galvovo.adblockplussbrowser.R

/** A message for the user; text is its string resource. */
enum class UserMessage(@JvmField val text: Int) {
    SUBSCRIPTION_ADDED(R.string.subscription_added),
    CUSTOM_FILTER_LIST_ADDED(R.string.custom_filter_list_added),
    CUSTOM_FILTER_LIST_NOT_ADDED(R.string.custom_filter_list_not_added),
    CUSTOM_FILTER_LIST_REMOVED(R.string.custom_filter_list_removed),
    FILE_MANAGER_NOT_SUPPORTED_OR_CANCELED(R.string.file_manager_not_supported_or_canceled),
}

/** The messages that a view model posts for its screen to show. */
class UserMessages : LiveData<UserMessage>() {
    fun post(message: UserMessage) = setValue(message)
}
