package org.galvovo.adblockplussbrowser.app

import android.app.Application
import components.ComponentProvider

/** The app's Application: holds the app's component. */
class BrowserApplication : Application(), ComponentProvider {
    private val component by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = component
}
