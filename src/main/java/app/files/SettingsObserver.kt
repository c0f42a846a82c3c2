package app.files

import androidx.lifecycle.LiveDataScope

class SettingsObserver(private val host: AppHost) {
    suspend fun observe(collector: LiveDataScope<Settings>) {
        // Emits one snapshot from the local database; later changes are not emitted here.
        collector.emit(host.repository.local.database.settings.load())
    }
}
