/*
 * Row holder keeping the header binding; its root is the row.
 */
package app.cyderen

import databinding.PrimarySubscriptionsHeaderBinding
import parcelable.ListViewHolder

class HeaderViewHolder(val binding: PrimarySubscriptionsHeaderBinding) : ListViewHolder(binding.root)
