/*
 * Row holder keeping an item binding; its root is the row.
 */
package app.cyderen

import databinding.PrimarySubscriptionsItemBinding
import parcelable.ListViewHolder

class SubscriptionViewHolder(val binding: PrimarySubscriptionsItemBinding) : ListViewHolder(binding.root)
