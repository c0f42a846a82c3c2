package app.files

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.messages.UserMessages
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import repository.Repository
import subscriptions.Subscription

/** The other-subscriptions screen: its list, the messages for the user, the file picker's closing. */
class AppHost(val repository: Repository) : ViewModel() {
    /** The settings store's values, as they change. */
    val settings = repository.dataStore.data

    /** The settings whose active other subscriptions and custom filter lists the list shows. */
    @JvmField val listData: LiveData<Settings> = liveData {
        SettingsObserver(this@AppHost).observe(this)
        settings.collect { emit(it) }
    }

    /** The preferences that tell the list's state: empty or not. */
    @JvmField val listState: LiveData<Preferences> = liveData {
        PreferenceObserver(this@AppHost).observe(this)
        settings.collect { emit(it) }
    }

    /** The active other subscriptions as the screen opens. */
    @JvmField val actionEvent = liveData { emit(settings.first().activeOtherSubscriptions) }

    /** The active other subscriptions, as the screen's collector hands them on. */
    val subscriptions = LiveData<List<Subscription>>()

    /** Emitted once the file picker has closed and what it picked, if anything, is handled. */
    val filePickerClosed = MutableSharedFlow<Unit>()

    private val messages = UserMessages()

    /** The messages for the user, which the screen shows. */
    fun messages() = messages
}
