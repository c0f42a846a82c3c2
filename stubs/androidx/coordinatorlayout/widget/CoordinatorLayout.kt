// Stand-in for AndroidX CoordinatorLayout: a frame layout.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CoordinatorLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
