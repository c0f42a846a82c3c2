package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** The lifecycle scopes under the names the screens use. */
object Y_2 {
    @JvmStatic
    fun e(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun g(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
