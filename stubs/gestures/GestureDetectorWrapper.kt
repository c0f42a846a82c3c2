// Stand-in for AndroidX core's GestureDetectorCompat: the framework's GestureDetector.
package gestures

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

class GestureDetectorWrapper(context: Context, listener: GestureDetector.OnGestureListener) {
    private val detector = GestureDetector(context, listener)

    fun onTouchEvent(event: MotionEvent) = detector.onTouchEvent(event)
}
