// Stand-in for AndroidX RecyclerView: shows each row of its adapter as a child view, one below the
// other, and builds the rows anew when the adapter reports a change; hands touches to its item
// touch listeners and draws its item decorations.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import F0.A0_2;
import F0.Y_2;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    /** The item touch listeners. */
    public final ArrayList<OnItemTouchListener> E = new ArrayList<>();
    /** The listener that took the current gesture, if any. */
    public OnItemTouchListener F_3;
    /** The child attach-state listeners; created when the first is added. */
    public ArrayList<OnChildAttachStateChangeListener> Q_3;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final Runnable adapterObserver = this::showRows;
    private final List<A0_2> holders = new ArrayList<>();
    private Y_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Y_2 newAdapter) {
        if (adapter != null) adapter.unregisterAdapterDataObserver(adapterObserver);
        adapter = newAdapter;
        if (adapter != null) adapter.registerAdapterDataObserver(adapterObserver);
        showRows();
    }

    public Y_2 getAdapter() {
        return adapter;
    }

    /** The holder of the row at position, or null when there is none. */
    public A0_2 findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public A0_2 getChildViewHolder(View child) {
        return holders.get(indexOfChild(child));
    }

    /** The row under the point (in this view's coordinates), or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    /** addItemDecoration. */
    public void i(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    /** removeItemDecoration. */
    public void c0(ItemDecoration decoration) {
        decorations.remove(decoration);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (ItemDecoration decoration : decorations) decoration.onDraw(canvas, this);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dispatchToOnItemTouchListeners(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dispatchToOnItemTouchListeners(event);
        return true;
    }

    /** The listener that took the gesture gets its events; otherwise each listener may take it. */
    private boolean dispatchToOnItemTouchListeners(MotionEvent event) {
        if (F_3 != null) {
            F_3.onTouchEvent(this, event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) F_3 = null;
            return true;
        }
        for (OnItemTouchListener listener : new ArrayList<>(E)) {
            if (listener.onInterceptTouchEvent(this, event)) {
                F_3 = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (Q_3 != null) {
            for (OnChildAttachStateChangeListener listener : new ArrayList<>(Q_3)) {
                listener.onChildViewDetachedFromWindow(child);
            }
        }
    }

    private void showRows() {
        removeAllViews();
        holders.clear();
        for (int position = 0; adapter != null && position < adapter.a(); position++) {
            A0_2 holder = adapter.f(this, adapter.c(position));
            adapter.e(holder, position);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewDetachedFromWindow(View view);
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas canvas, RecyclerView parent) {}
    }
}
