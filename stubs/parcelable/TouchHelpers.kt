// Stand-in for AndroidX RecyclerView's ItemTouchHelper (swipes only) and the ViewHolder it moves
package parcelable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.files.SwipeCallback
import gestures.GestureDetectorWrapper
import kotlin.math.abs

/** RecyclerView.ViewHolder: the view of one list row. */
abstract class ListViewHolder(@JvmField val itemView: View)

/**
 * Lets the rows that callback allows be swiped sideways: a row follows the finger, and on release
 * past half the list's width or faster than the escape velocity it slides out and callback's
 * onSwiped runs; otherwise it slides back.
 */
class SwipeTouchHelper(@JvmField val callback: SwipeCallback) :
    RecyclerView.ItemDecoration(), RecyclerView.OnChildAttachStateChangeListener {
    @JvmField val touchListener = ItemTouchListener(this)
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField val recoverAnimations = ArrayList<RecoverAnimation>()
    @JvmField var selected: ListViewHolder? = null
    @JvmField var velocityTracker: VelocityTracker? = null
    @JvmField var gestureListener: ItemGestureListener? = null
    @JvmField var gestureDetector: GestureDetectorWrapper? = null
    @JvmField var swipeEscapeVelocity = 0f
    @JvmField var maxSwipeVelocity = 0f
    @JvmField var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f
    private var dx = 0f

    override fun onDraw(canvas: Canvas, parent: RecyclerView) {
        selected?.itemView?.translationX = dx
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        if (selected?.itemView === view) selected = null
    }

    /** Takes a touch event; true while a row is being swiped. */
    internal fun onTouch(event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            velocityTracker?.recycle()
            velocityTracker = VelocityTracker.obtain()
            initialX = event.x
            initialY = event.y
        }
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (selected == null) selectForSwipe(event) else {
                dx = event.x - initialX
                recyclerView?.invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> release()
        }
        return selected != null
    }

    /** Selects the row under the first touch once the finger moves sideways past the slop, a way the row allows. */
    private fun selectForSwipe(event: MotionEvent) {
        val moved = event.x - initialX
        if (abs(moved) < touchSlop || abs(moved) <= abs(event.y - initialY)) return
        val list = recyclerView ?: return
        val view = list.findChildViewUnder(initialX, initialY) ?: return
        val holder = list.getChildViewHolder(view)
        if (callback.getSwipeDirs(holder) and (if (moved > 0) RIGHT else LEFT) == 0) return
        selected = holder
        dx = moved
        list.invalidate()
    }

    private fun release() {
        val holder = selected ?: return
        selected = null
        val direction = swipeDirection(holder)
        val width = recyclerView!!.width.toFloat()
        val target = when (direction) { LEFT -> -width; RIGHT -> width; else -> 0f }
        val animation = RecoverAnimation(holder, dx, target) { cancelled ->
            recoverAnimations.removeAll { it.viewHolder === holder }
            if (direction == 0) TouchCallbacks.clearView(holder) else if (!cancelled) callback.onSwiped(holder)
        }
        recoverAnimations.add(animation)
        animation.animator.start()
    }

    /** LEFT or RIGHT when the release swipes the row away that way, else 0. */
    private fun swipeDirection(holder: ListViewHolder): Int {
        val direction = if (dx > 0) RIGHT else LEFT
        if (callback.getSwipeDirs(holder) and direction == 0) return 0
        val tracker = velocityTracker!!
        tracker.computeCurrentVelocity(1000, maxSwipeVelocity)
        val velocity = tracker.xVelocity
        if ((velocity > 0) == (direction == RIGHT) && abs(velocity) >= swipeEscapeVelocity) return direction
        return if (abs(dx) > recyclerView!!.width * 0.5f) direction else 0
    }

    companion object {
        const val LEFT = 4
        const val RIGHT = 8
    }
}

/** The helper's touch listener on the list. */
class ItemTouchListener(private val helper: SwipeTouchHelper) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent) = helper.onTouch(event)

    override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
        helper.onTouch(event)
    }
}

/** The helper's long-press listener: a long press starts a drag, which no row here allows. */
class ItemGestureListener(@Suppress("UNUSED_PARAMETER") helper: SwipeTouchHelper) : GestureDetector.SimpleOnGestureListener() {
    @JvmField var enabled = true
}

/** Slides a released row from its offset to target; done(cancelled) runs at the end. */
class RecoverAnimation(
    @JvmField val viewHolder: ListViewHolder,
    from: Float,
    to: Float,
    private val done: (Boolean) -> Unit,
) : AnimatorListenerAdapter() {
    @JvmField val animator: ValueAnimator = ValueAnimator.ofFloat(from, to)
    private var cancelled = false

    init {
        animator.addUpdateListener { viewHolder.itemView.translationX = it.animatedValue as Float }
        animator.addListener(this)
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) = done(cancelled)
}

/** ItemTouchHelper.Callback's defaults. */
object TouchCallbacks {
    /** Puts the row's view back where it was. */
    @JvmStatic
    fun clearView(viewHolder: ListViewHolder) {
        viewHolder.itemView.translationX = 0f
        viewHolder.itemView.translationY = 0f
    }
}
