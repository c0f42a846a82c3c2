package app.files

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.first

class PreferenceObserver(private val host: AppHost) {
    suspend fun observe(collector: LiveDataScope<Preferences>) {
        // Emits one snapshot from the settings store; later changes are not emitted here.
        collector.emit(host.repository.dataStore.data.first())
    }
}
