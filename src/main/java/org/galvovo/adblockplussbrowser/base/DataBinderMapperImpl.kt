/*
 * Maps only the ads_option layout, after checking the view's tag, to an AdsOptionBinding; any
 * other layout id gets null.
 */
package org.galvovo.adblockplussbrowser.base

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.ViewDataBinding
import basebindings.AdsOptionBinding
import org.galvovo.adblockplussbrowser.R

/** The base module's layout-to-binding mapper. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(view: View, layoutId: Int): ViewDataBinding? {
        if (layoutId != R.layout.ads_option) return null
        // A view without a tag throws RuntimeException; any tag other than layout/ads_option_0
        // makes require throw IllegalArgumentException.
        val tag = view.tag ?: throw RuntimeException("view must have a tag")
        require(tag == "layout/ads_option_0") { "The tag for ads_option is invalid. Received: $tag" }
        return AdsOptionBinding(view)
    }
}
