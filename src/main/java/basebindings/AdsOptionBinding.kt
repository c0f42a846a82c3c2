package basebindings

import android.view.View
import android.widget.CheckBox
import bindings.ViewBinding

/** Binding of the base module's ads option layout, which fragment_acceptable_ads includes. */
class AdsOptionBinding(root: View) : ViewBinding(root) {
    @JvmField val checkBox = root as CheckBox
}
