package org.galvovo.adblockplussbrowser.app.ui

import android.app.Activity
import android.os.Bundle
import app.actions.DispatchLambda
import components.ComponentProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingStep
import org.galvovo.adblockplussbrowser.app.AppComponent

/** The app's start: opens the onboarding step that is due, or else the main screen. */
class LauncherActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settings = storedSettings()
        DispatchLambda(9, this).invoke(when {
            !settings.onboardingCompleted -> OnboardingStep.ONBOARDING_FIRST_STEP
            !settings.lastOnboardingStepCompleted -> OnboardingStep.ONBOARDING_LAST_STEP
            else -> OnboardingStep.ONBOARDING_DONE
        })
    }
}

/** The settings as stored, read before the screen shows. */
fun Activity.storedSettings() = runBlocking {
    ((application as ComponentProvider).generatedComponent() as AppComponent).settingsStore.data.first()
}
