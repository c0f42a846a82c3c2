// Stand-in for Material Components' MaterialCheckBox: a framework check box.
package com.google.android.material.checkbox

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox

class MaterialCheckBox(context: Context, attrs: AttributeSet?) : CheckBox(context, attrs)
