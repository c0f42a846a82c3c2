/*
 * Builds the app's shared objects once per component and hands out view models through a map of
 * suppliers keyed by class. The settings store keeps settings.json in the app's files directory
 * and runs on an IO scope. The repository wraps that store, and each supplier builds its view
 * model over that same repository.
 */
package org.galvovo.adblockplussbrowser.app

import adsmodel.AcceptableAdsInjector
import adsmodel.AcceptableAdsViewModel
import analytics.AnalyticsProvider
import android.content.Context
import androidx.lifecycle.ViewModel
import app.cyderen.CydeRenViewModel
import app.datastore.StoreImpl
import app.files.AppHost
import app.files.OtherSubscriptionsInjector
import app.files.SettingsSerializer
import hilt.ViewModelFactoriesEntryPoint
import java.io.File
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.galvovo.adblockplussbrowser.R
import org.galvovo.adblockplussbrowser.onboarding.ui.OnboardingViewModel
import repository.Repository
import subscriptions.Subscription

/** The app's singletons, and the view models its screens ask for. */
class AppComponent(context: Context) : ViewModelFactoriesEntryPoint, AcceptableAdsInjector,
    OtherSubscriptionsInjector {
    /**
     * SupervisorJob keeps one failed child job from cancelling the scope's other jobs.
     */
    val settingsStore = StoreImpl(
        File(context.filesDir, "settings.json"), SettingsSerializer, CoroutineScope(SupervisorJob() + Dispatchers.IO))
    val repository = Repository(settingsStore)
    val analyticsProvider = AnalyticsProvider()

    /** The language lists that the app offers: one "title<TAB>url" line each. */
    private val languageLists by lazy {
        // Read once, on first use; each non-blank line must hold a tab. Example: a line
        // "German<TAB>u" gives title German and url u.
        context.resources.openRawResource(R.raw.language_lists).bufferedReader().readLines()
            .filter { it.isNotBlank() }
            .map { line -> line.split('\t').let { Subscription(url = it[1], title = it[0]) } }
    }

    /**
     * Each call builds a new map, and a supplier makes a new view model each time it is asked.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Supplier<ViewModel>> = mapOf(
        AcceptableAdsViewModel::class.java to Supplier { AcceptableAdsViewModel(repository) },
        CydeRenViewModel::class.java to Supplier { CydeRenViewModel(repository, analyticsProvider, languageLists) },
        OnboardingViewModel::class.java to Supplier { OnboardingViewModel(repository) },
        AppHost::class.java to Supplier { AppHost(repository) },
    )
}
