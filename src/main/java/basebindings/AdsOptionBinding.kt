package basebindings

import android.view.View
import bindings.ViewBinding

/**
 * Binding of the base module's ads option layout, which fragment_acceptable_ads includes. That
 * module's layouts are not in this build, so the include stays empty.
 */
abstract class AdsOptionBinding(root: View) : ViewBinding(root)
