package org.galvovo.adblockplussbrowser.preferences.ui

import components.ComponentProvider
import kotlinx.coroutines.runBlocking
import org.galvovo.adblockplussbrowser.app.AppComponent
import org.galvovo.adblockplussbrowser.app.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Screen tests' start: the app's component and a started MainActivity, onboarding done so that it stays. */
abstract class MainActivityTest {
    protected val component = (RuntimeEnvironment.getApplication() as ComponentProvider).generatedComponent() as AppComponent
    private val onboarded = runBlocking {
        component.settingsStore.updateData { it.copy(onboardingCompleted = true, lastOnboardingStepCompleted = true) }
    }
    protected val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
}
