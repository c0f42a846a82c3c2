package updates

/** When filter lists are updated: on any connection, or only on Wi-Fi. */
enum class UpdatePolicy {
    UPDATE_ALWAYS,
    UPDATE_WIFI_ONLY,
}
