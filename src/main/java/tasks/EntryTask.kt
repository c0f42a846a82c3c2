package tasks

import entries.Entry
import repository.Repository
import subscriptions.AddSubscriptionTransform
import subscriptions.RemoveSubscriptionTransform

/** Stores a change of entry: kind 1 removes it from the active lists, any other kind adds it. */
class EntryTask(
    private val kind: Int,
    private val repository: Repository,
    private val entry: Entry,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.dataStore.updateData(
            if (kind == 1) RemoveSubscriptionTransform(entry.subscription, null)
            else AddSubscriptionTransform(entry.subscription, null))
    }
}
