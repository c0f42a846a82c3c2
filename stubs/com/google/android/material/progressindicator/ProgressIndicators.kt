// Stand-in for Material Components' circular and linear progress indicators: framework progress bars.
package com.google.android.material.progressindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class CircularProgressIndicator(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)

class LinearProgressIndicator(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
