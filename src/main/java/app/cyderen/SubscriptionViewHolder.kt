package app.cyderen

import databinding.PrimarySubscriptionsItemBinding

class SubscriptionViewHolder(val binding: PrimarySubscriptionsItemBinding) : F0.A0_2(binding.root)
