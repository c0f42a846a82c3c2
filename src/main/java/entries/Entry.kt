package entries

import subscriptions.Subscription

/** A language list as an entry of the settings. */
class Entry(val subscription: Subscription)
