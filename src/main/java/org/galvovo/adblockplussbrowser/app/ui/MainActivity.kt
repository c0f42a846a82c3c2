package org.galvovo.adblockplussbrowser.app.ui

import android.app.Activity
import android.app.Fragment
import android.os.Bundle
import org.galvovo.adblockplussbrowser.R

/** Hosts the preference screens, one at a time, in its container. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    /** Shows screen in the container; back returns to the screen before. */
    fun showScreen(screen: Fragment) {
        fragmentManager.beginTransaction().replace(R.id.container, screen).addToBackStack(null).commit()
    }
}
