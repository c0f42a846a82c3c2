@file:JvmName("ViewExtensions")

package extensions

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Runs action on each click, in owner's lifecycle scope: once owner is destroyed, clicks do nothing. */
fun View.setOnClick(action: () -> Unit, owner: LifecycleOwner) =
    setOnClickListener { owner.lifecycleScope.launch { action() } }
