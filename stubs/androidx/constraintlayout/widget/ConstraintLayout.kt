// Stand-in for AndroidX ConstraintLayout and its Guideline: its children one below the other, and a plain view.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class ConstraintLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}

class Guideline(context: Context, attrs: AttributeSet?) : View(context, attrs)
