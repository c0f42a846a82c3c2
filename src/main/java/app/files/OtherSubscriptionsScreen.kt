package app.files

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.filters.FilterList
import app.messages.UserMessage
import databinding.OtherSubscriptionsBinding
import functions.UnaryAction
import kotlinx.coroutines.CoroutineScope
import org.galvovo.adblockplussbrowser.R
import org.galvovo.adblockplussbrowser.preferences.ui.othersubscriptions.OtherSubscriptionsFragment
import parcelable.ListViewHolder
import subscriptions.Subscription

// What OtherSubscriptionsFragment.bindLayout registers: its view model's producers, the observers
// and collectors that take the view model's values to the screen.

/** The component that injects the other-subscriptions screen. */
interface OtherSubscriptionsInjector

/** The screen's viewModels() producers: kind 0 the fragment's store, 1 its creation extras, 2 its factory. */
class ViewModelProducer(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.viewModelStore
        1 -> fragment.defaultViewModelCreationExtras
        else -> fragment.defaultViewModelProviderFactory
    }
}

/** A LiveData observer that hands each value to action. */
class ObserverWrapper(private val action: UnaryAction, @Suppress("UNUSED_PARAMETER") kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        action.invoke(value)
    }
}

/** Kind 0 shows the settings' rows in the list; kind 1 shows the empty-list text when there are none. */
class BindingObserver(private val binding: OtherSubscriptionsBinding, private val kind: Int) : UnaryAction {
    override fun invoke(arg: Any?): Any? {
        val rows = (arg as Settings).let { it.activeOtherSubscriptions + it.customFilterLists }
        if (kind == 0) {
            binding.otherSubscriptionsList.setAdapter(RowsAdapter(rows))
        } else {
            binding.secondTextView.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        }
        return Unit
    }
}

/** One text row per subscription (title and URL) or custom filter list (file name), tagged with it. */
private class RowsAdapter(private val rows: List<Any>) : RecyclerView.Adapter() {
    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : ListViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val row = rows[position]
        holder.itemView.tag = row
        (holder.itemView as TextView).text =
            if (row is Subscription) "${row.title}\n${row.url}" else (row as FilterList).fileName
    }
}

/** Kind 0 tells of each subscription added since list; kind 1 shows a message. */
class SubscriptionObserver(
    list: List<*>,
    private val fragment: OtherSubscriptionsFragment,
    private val kind: Int,
) : UnaryAction {
    private val known = list.toMutableSet()

    override fun invoke(arg: Any?): Any? {
        if (kind == 1) {
            show(arg as UserMessage)
        } else {
            for (subscription in arg as List<*>) if (known.add(subscription)) show(UserMessage.SUBSCRIPTION_ADDED)
        }
        return Unit
    }

    private fun show(message: UserMessage) =
        Toast.makeText(fragment.requireContext(), message.text, Toast.LENGTH_SHORT).show()
}

/** Hands the active other subscriptions of each new settings value to the view model's subscriptions. */
class SubscriptionsCollector(
    private val fragment: OtherSubscriptionsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.settings.collect { viewModel.subscriptions.value = it.activeOtherSubscriptions }
    }
}

/** Hides the progress that launching the file picker showed, each time the picker has closed. */
class EventsCollector(
    private val fragment: OtherSubscriptionsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.filePickerClosed.collect {
        fragment.view?.findViewById<View>(R.id.progress10)?.visibility = View.GONE
    }
}
