package app.cyderen

import databinding.PrimarySubscriptionsHeaderBinding

class HeaderViewHolder(val binding: PrimarySubscriptionsHeaderBinding) : F0.A0_2(binding.root)
