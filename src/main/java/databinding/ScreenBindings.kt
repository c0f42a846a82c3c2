package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import basebindings.AdsOptionBinding
import bindings.AdsListItemBinding
import bindings.OtherSubscriptionsHeaderBinding
import bindings.OtherSubscriptionsListBinding
import bindings.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView

// The screens' names of four of the mapper's bindings: the mapper builds
// bindings.FragmentAcceptableAdsBinding, FragmentOtherSubscriptionsBinding,
// PrimarySubscriptionsHeaderItemBinding and PrimarySubscriptionsSubscriptionItemBinding, which
// extend these.

abstract class AcceptableAdsBinding(
    root: View,
    @JvmField val adsOption: AdsOptionBinding?,
    @JvmField val content: AdsListItemBinding?,
    @JvmField val headerLayout: View,
) : ViewBinding(root)

open class AcceptableAdsBindingImpl(
    root: View, adsOption: AdsOptionBinding?, content: AdsListItemBinding?, headerLayout: View,
) : AcceptableAdsBinding(root, adsOption, content, headerLayout)

abstract class OtherSubscriptionsBinding(
    root: View,
    @JvmField val header: OtherSubscriptionsHeaderBinding?,
    @JvmField val firstTextView: MaterialTextView,
    @JvmField val progress10: LinearProgressIndicator,
    @JvmField val otherSubscriptionsAddButton: FloatingActionButton,
    @JvmField val secondTextView: MaterialTextView,
    @JvmField val otherSubscriptionsList: RecyclerView,
    @JvmField val list: OtherSubscriptionsListBinding?,
) : ViewBinding(root)

open class OtherSubscriptionsBindingImpl(
    root: View, header: OtherSubscriptionsHeaderBinding?, firstTextView: MaterialTextView,
    progress10: LinearProgressIndicator, otherSubscriptionsAddButton: FloatingActionButton,
    secondTextView: MaterialTextView, otherSubscriptionsList: RecyclerView, list: OtherSubscriptionsListBinding?,
) : OtherSubscriptionsBinding(
    root, header, firstTextView, progress10, otherSubscriptionsAddButton, secondTextView, otherSubscriptionsList, list,
)

abstract class PrimarySubscriptionsHeaderBinding(root: View) : ViewBinding(root)

abstract class PrimarySubscriptionsItemBinding(root: View) : ViewBinding(root)
