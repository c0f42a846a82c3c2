/*
 * A suspend function from settings to settings, the shape that DataStore.updateData takes, that
 * adds the subscription to the active language lists.
 */
package subscriptions

import app.files.Settings
import kotlin.coroutines.Continuation

/** Settings transform: makes the language list active. */
class AddSubscriptionTransform(
    private val subscription: Subscription,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Settings) -> Settings {
    /**
     * distinct keeps the list unchanged when the subscription is already active.
     */
    override suspend fun invoke(settings: Settings) =
        settings.copy(activePrimarySubscriptions = (settings.activePrimarySubscriptions + subscription).distinct())
}
