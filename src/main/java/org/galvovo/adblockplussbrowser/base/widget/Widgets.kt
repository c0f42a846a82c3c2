package org.galvovo.adblockplussbrowser.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import android.widget.TextView

/** A text view for text with links. */
class HyperlinkTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)

/** The scroll view at the root of the main preferences screen. */
class LockableScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs)
