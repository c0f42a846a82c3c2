package app.filters

/** A custom filter list: a file that the user imported into the app's files dir. */
data class FilterList(val fileName: String)
