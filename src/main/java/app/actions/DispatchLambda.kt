/*
 * Bundles many unrelated callbacks into one UnaryAction: the kind fixed at construction picks the
 * branch that invoke runs, and target holds the object that branch casts and acts on. Each call's
 * value comes in as arg and is cast to whatever type the chosen branch expects. Most branches act
 * on their target and return Unit, while kinds 4, 8, 11, 12 and the fallback return a computed
 * value. Target and arg must match the types the branch casts to, or the cast throws
 * ClassCastException.
 */
package app.actions

import android.content.Intent
import androidx.datastore.preferences.protobuf.j0_2
import androidx.lifecycle.viewModelScope
import app.files.AddSubscriptionJob
import app.files.AppHost
import app.files.ObserverWrapper
import app.files.SubscriptionObserver
import app.files.SubscriptionViewModel
import com.google.android.material.checkbox.MaterialCheckBox
import dialog.AppDialog
import entries.Entry
import functions.Supplier
import functions.UnaryAction
import inputs.DialogUtils
import kotlinx.coroutines.launch
import mapping.Mapper
import onboarding.OnboardingStep
import org.galvovo.adblockplussbrowser.app.ui.LauncherActivity
import org.galvovo.adblockplussbrowser.app.ui.MainActivity
import org.galvovo.adblockplussbrowser.onboarding.ui.OnboardingActivity
import org.galvovo.adblockplussbrowser.onboarding.ui.OnboardingFragment
import org.galvovo.adblockplussbrowser.preferences.ui.othersubscriptions.OtherSubscriptionsFragment
import repository.Repository
import state.OnboardingState
import stats.StatsProvider
import tasks.EntryTask
import updates.UpdatePolicy

class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : UnaryAction {

    /**
     * Builds a kind 0 action, so invoking it completes the callback with null.
     */
    constructor(target: ResultCallback, dummy: DummyTag?) : this(0, target)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                (target as ResultCallback).complete(null)
                return Unit
            }

            1 -> {
                (target as AppDialog).dismiss()
                return Unit
            }

            2 -> {
                val activity = target as OnboardingActivity
                val state = arg as OnboardingState
                // The event is handled only once
                if (!state.handled) {
                    // Marking the state before starting the activity means a repeated delivery of
                    // the same state object does nothing.
                    state.handled = true
                    val clazz = activity.intent.getSerializableExtra("target_activity") as Class<*>
                    activity.startActivity(Intent(activity, clazz))
                    activity.finish()
                }
                return Unit
            }

            3 -> {
                val f = target as OnboardingFragment
                val page = f.viewModel.pageIndex
                var index = 0
                // A missing page value counts as page 0, so back then closes the activity.
                val current = page.value as Int?
                if (current != null) {
                    index = current
                }
                // Back goes to the previous page, or closes the screen on the first one
                if (index > 0) {
                    page.value = index - 1
                } else {
                    f.requireActivity().finish()
                }
                return Unit
            }

            4 -> {
                val provider = target as StatsProvider
                val index = arg as Int
                // For example, index 2 gives the name at 2, a colon and a space, then the label of
                // the child at 2.
                return "${provider.nameAt(index)}: ${provider.childAt(index).label()}"
            }

            5 -> {
                val box = target as MaterialCheckBox?
                val policy = arg as UpdatePolicy
                // The box is checked only when the policy name is exactly UPDATE_ALWAYS, and a
                // null box is skipped.
                box?.setChecked(policy.name == "UPDATE_ALWAYS")
                return Unit
            }

            6 -> {
                val host = target as SubscriptionViewModel
                val dialog = arg as AppDialog
                val url = DialogUtils.getEditText(dialog).text.toString()
                val viewModel = host.state.value as AppHost
                // The job runs in viewModelScope, so it is cancelled when that view model is
                // cleared.
                viewModel.viewModelScope.launch(block = AddSubscriptionJob(url, viewModel))
                return Unit
            }

            7 -> {
                val fragment = target as OtherSubscriptionsFragment
                val list = arg as List<*>
                val subscriptions = fragment.viewModel.subscriptions
                // The same list and fragment go to both observers, tagged 0 for subscriptions and
                // 1 for messages, and both are tied to the view lifecycle rather than the
                // fragment.
                subscriptions.observe(fragment.viewLifecycleOwner, ObserverWrapper(SubscriptionObserver(list, fragment, 0), 0))
                val messages = fragment.viewModel.messages()
                messages.observe(fragment.viewLifecycleOwner, ObserverWrapper(SubscriptionObserver(list, fragment, 1), 0))
                return Unit
            }

            // The identity check marks a collection that contains itself, and a null arg prints as
            // "null".
            8 -> return (arg === target).let {
                when (it) {
                    true -> "(this Collection)"
                    else -> (arg).toString()
                }
            }

            9 -> {
                val activity = target as LauncherActivity
                // A null step throws NullPointerException here.
                val step = (arg as OnboardingStep?)!!
                j0_2.E(activity, step)
                return Unit
            }

            10 -> {
                val activity = target as MainActivity
                // The last onboarding step is passed on only when arg is false.
                if (!(arg as Boolean)) {
                    j0_2.E(activity, OnboardingStep.ONBOARDING_LAST_STEP)
                }
                return Unit
            }

            11 -> return (target as Supplier).get()

            12 -> return EntryTask(1, target as Repository, arg as Entry)
        }
        // Any kind outside 0 to 12 falls through to here and maps arg as an Int.
        return (target as Mapper).map(arg as Int)
    }
}
