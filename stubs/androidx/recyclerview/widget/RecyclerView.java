// Stand-in for AndroidX RecyclerView: shows each row of its adapter as a child view, one below the
// other, and builds the rows anew when the adapter reports a change; hands touches to its item
// touch listeners and draws its item decorations.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import parcelable.ListViewHolder;

/**
 * Real RecyclerView extends ViewGroup and lays out and recycles rows through a LayoutManager; this
 * stub keeps a bound view for every row in a vertical LinearLayout.
 */
public class RecyclerView extends LinearLayout {
    /** The item touch listeners. */
    public final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    /** The listener that took the current gesture, if any. */
    public OnItemTouchListener mInterceptingOnItemTouchListener;
    /** The child attach-state listeners; created when the first is added. */
    public ArrayList<OnChildAttachStateChangeListener> mOnChildAttachStateListeners;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final Runnable adapterObserver = this::showRows;
    private final List<ListViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) adapter.unregisterAdapterDataObserver(adapterObserver);
        adapter = newAdapter;
        if (adapter != null) adapter.registerAdapterDataObserver(adapterObserver);
        showRows();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** The holder of the row at position, or null when there is none. */
    public ListViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public ListViewHolder getChildViewHolder(View child) {
        // A view that is not a row here fails with an index error; the real method throws
        // IllegalArgumentException for a view with another parent.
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

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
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
        // Drags that no listener takes do not scroll the list here, unlike the real view.
        dispatchToOnItemTouchListeners(event);
        return true;
    }

    /** The listener that took the gesture gets its events; otherwise each listener may take it. */
    private boolean dispatchToOnItemTouchListeners(MotionEvent event) {
        if (mInterceptingOnItemTouchListener != null) {
            mInterceptingOnItemTouchListener.onTouchEvent(this, event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mInterceptingOnItemTouchListener = null;
            }
            return true;
        }
        for (OnItemTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, event)) {
                mInterceptingOnItemTouchListener = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (mOnChildAttachStateListeners != null) {
            for (OnChildAttachStateChangeListener listener : new ArrayList<>(mOnChildAttachStateListeners)) {
                listener.onChildViewDetachedFromWindow(child);
            }
        }
    }

    private void showRows() {
        removeAllViews();
        holders.clear();
        for (int position = 0; adapter != null && position < adapter.getItemCount(); position++) {
            ListViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);
    }

    /**
     * The real interface also declares onChildViewAttachedToWindow.
     */
    public interface OnChildAttachStateChangeListener {
        void onChildViewDetachedFromWindow(View view);
    }

    /** The rows' count, view types, holders and binding; tells its observers when its rows change. */
    public abstract static class Adapter {
        private final List<Runnable> observers = new CopyOnWriteArrayList<>();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ListViewHolder holder, int position);

        public void onCurrentListChanged(List<?> previousList, List<?> currentList) {}

        /**
         * Real adapters throw IllegalStateException on a repeated registration or when
         * unregistering an unknown observer; this stub allows both.
         */
        public final void registerAdapterDataObserver(Runnable observer) {
            observers.add(observer);
        }

        public final void unregisterAdapterDataObserver(Runnable observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (Runnable observer : observers) {
                observer.run();
            }
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas canvas, RecyclerView parent) {}
    }
}
