package analytics

/** The events the app reports to its analytics provider. */
enum class AnalyticsEvent {
    LANGUAGE_LIST_ADDED,
    LANGUAGE_LIST_REMOVED,
}
