// Stand-in for the speed-dial library's SpeedDialView: a linear layout.
package com.leinardi.android.speeddial

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class SpeedDialView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
