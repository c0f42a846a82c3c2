package app.files

import androidx.lifecycle.LiveDataScope

class PreferenceObserver(private val host: AppHost) {
    suspend fun observe(collector: LiveDataScope<Preferences>) {
        // Emits one snapshot from the local database; later changes are not emitted here.
        collector.emit(host.repository.local.database.preferences.load())
    }
}
