/*
 * Shows onboarding one page at a time from a string array, keeping the page index and a finish
 * event in OnboardingViewModel. The first time, the fragment seeds the index from the activity's
 * onboarding_step extra. It then shows pages[index] on each change and passes each finish state to
 * DispatchLambda. next either moves the index forward or, on the last step, stores onboarding as
 * completed and then emits the state.
 */
package org.galvovo.adblockplussbrowser.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.DispatchLambda
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.launch
import onboarding.OnboardingStep
import org.galvovo.adblockplussbrowser.R
import repository.Repository
import state.OnboardingState

/** One onboarding page at a time: its text, and a button to the next page or, on the last, to finish. */
class OnboardingFragment : Fragment() {
    val viewModel by lazy {
        // Created on first access and kept in this fragment's view-model store, so the index
        // outlives a rebuilt view.
        ViewModelProvider.create(this, DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory))[OnboardingViewModel::class]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_onboarding, container, false)
        // Seeds only when no index is set, so a recreated view keeps the page reached;
        // ONBOARDING_FIRST_STEP gives 0 and ONBOARDING_LAST_STEP gives 1.
        if (viewModel.pageIndex.value == null) {
            viewModel.pageIndex.value = (requireActivity().intent.getSerializableExtra("onboarding_step") as OnboardingStep).ordinal
        }
        // Page i shows pages[i], so the array needs an entry for each step before ONBOARDING_DONE.
        val pages = resources.getStringArray(R.array.onboarding_pages)
        val text = view.findViewById<TextView>(R.id.onboarding_text)
        viewModel.pageIndex.observe(viewLifecycleOwner) { text.text = pages[it] }
        view.findViewById<View>(R.id.onboarding_next).setOnClickListener { viewModel.next() }
        viewModel.state.observe(viewLifecycleOwner) { DispatchLambda(2, requireActivity()).invoke(it) }
        return view
    }
}

/** The page shown, and the end of onboarding. */
class OnboardingViewModel(private val repository: Repository) : ViewModel() {
    val pageIndex = LiveData<Int>()
    val state = LiveData<OnboardingState>()

    /** Goes to the next page; on the last, stores onboarding as done and then tells so. */
    fun next() {
        val page = pageIndex.value!!
        // Example: from page 0 the index becomes 1; on page 1, the last step's ordinal, onboarding
        // finishes instead.
        if (page < OnboardingStep.ONBOARDING_LAST_STEP.ordinal) {
            pageIndex.value = page + 1
        } else {
            viewModelScope.launch {
                // Both flags are set, so LauncherActivity's checks then choose ONBOARDING_DONE,
                // and state is set only after the write has finished.
                repository.dataStore.updateData { it.copy(onboardingCompleted = true, lastOnboardingStepCompleted = true) }
                state.value = OnboardingState()
            }
        }
    }
}
