// Stand-in for AndroidX ConstraintLayout and its Guideline: a frame layout and a plain view.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class ConstraintLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

class Guideline(context: Context, attrs: AttributeSet?) : View(context, attrs)
