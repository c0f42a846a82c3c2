package org.galvovo.adblockplussbrowser.onboarding.ui

import android.app.Activity
import android.os.Bundle
import app.actions.DispatchLambda

/** Shows the onboarding pages, from the step in its intent; back goes a page back, or closes it on the first. */
class OnboardingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(android.R.id.content, OnboardingFragment()).commit()
        }
    }

    @Deprecated("Kept for the framework's back handling")
    override fun onBackPressed() {
        DispatchLambda(3, fragmentManager.findFragmentById(android.R.id.content)).invoke(null)
    }
}
