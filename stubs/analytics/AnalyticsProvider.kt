// Stand-in for the app's analytics service: keeps the events it is given, in order, and sends none.
package analytics

class AnalyticsProvider {
    val events = mutableListOf<AnalyticsEvent>()

    fun logEvent(event: AnalyticsEvent) {
        events.add(event)
    }
}
