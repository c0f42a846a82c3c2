package org.galvovo.adblockplussbrowser.app.ui

import android.app.Activity
import android.app.Fragment
import android.os.Bundle
import app.actions.DispatchLambda
import org.galvovo.adblockplussbrowser.R
import org.galvovo.adblockplussbrowser.preferences.ui.MainPreferencesFragment

/**
 * The main screen: the main preferences, then the screens they open, one at a time in its container.
 * A user who has not completed the last onboarding step is sent there first.
 */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        DispatchLambda(10, this).invoke(storedSettings().lastOnboardingStepCompleted)
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.container, MainPreferencesFragment()).commit()
        }
    }

    /** Shows screen in the container; back returns to the screen before. */
    fun showScreen(screen: Fragment) {
        fragmentManager.beginTransaction().replace(R.id.container, screen).addToBackStack(null).commit()
    }
}
