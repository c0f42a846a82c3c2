// Stand-in for AndroidX RecyclerView: shows each row of its adapter as a child view, one below the
// other, and builds the rows anew when the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import F0.A0_2;
import F0.Y_2;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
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
}
