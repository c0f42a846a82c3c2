package bindings

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * The app's base of its layout bindings. dirtyFlags has a bit per bound value that still has to reach
 * the views; a binding with values to bind overrides executeBindings and clears the bits it binds.
 */
abstract class ViewBinding(root: View) : ViewDataBinding(root) {

    @JvmField
    var dirtyFlags = 0L

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = -1L }
        requestRebind()
    }

    override fun executeBindings() {
        synchronized(this) { dirtyFlags = 0L }
    }
}

/** A binding's id or include table from pairs of key and value. */
internal fun intTable(vararg pairs: Int) = SparseIntArray().apply {
    for (i in pairs.indices step 2) put(pairs[i], pairs[i + 1])
}
