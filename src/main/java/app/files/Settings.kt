package app.files

import app.filters.FilterList
import subscriptions.Subscription

/** The app's settings, kept in the settings store. */
data class Settings(
    val acceptableAdsEnabled: Boolean = true,
    val activePrimarySubscriptions: List<Subscription> = emptyList(),
    val activeOtherSubscriptions: List<Subscription> = emptyList(),
    val customFilterLists: List<FilterList> = emptyList(),
    val onboardingCompleted: Boolean = false,
    val lastOnboardingStepCompleted: Boolean = false,
)

/** The screens' preferences are kept in the one settings store, as [Settings]. */
typealias Preferences = Settings
