package repository

import androidx.datastore.core.DataStore
import app.files.Settings

/** The app's data: its settings store. */
class Repository(val dataStore: DataStore<Settings>)
