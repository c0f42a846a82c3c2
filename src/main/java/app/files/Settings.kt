package app.files

import subscriptions.Subscription

/** The app's settings, kept in the settings store. */
data class Settings(
    val acceptableAdsEnabled: Boolean = true,
    val activePrimarySubscriptions: List<Subscription> = emptyList(),
    val onboardingCompleted: Boolean = false,
    val lastOnboardingStepCompleted: Boolean = false,
)
