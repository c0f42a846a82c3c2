package subscriptions

/** A filter list that the browser can subscribe to. */
data class Subscription(val url: String, val title: String)
