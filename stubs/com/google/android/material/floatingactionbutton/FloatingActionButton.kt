// Stand-in for Material Components' FloatingActionButton: a framework image button.
package com.google.android.material.floatingactionbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton

class FloatingActionButton(context: Context, attrs: AttributeSet?) : ImageButton(context, attrs)
