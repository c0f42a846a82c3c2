// Stand-in for AndroidX data binding's ViewDataBinding: maps a layout's views and schedules its bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.function.IntConsumer;

public abstract class ViewDataBinding {

    /** The binding of the layout that includes this one, if any. */
    public ViewDataBinding mContainingBinding;

    protected LifecycleOwner lifecycleOwner;
    private final View root;
    private final ArrayList<IntConsumer> propertyCallbacks = new ArrayList<>();
    private boolean pendingRebind;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    /**
     * Maps the tree under root into an array of count slots: the root by its "layout/<name>_N" tag,
     * views by their "binding_N" tags or through viewsWithIds (view id to slot), and included
     * layouts (includes: slot to layout id) by the binding that the mappers build for them.
     */
    public static Object[] mapBindings(View root, int count, SparseIntArray includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        mapBindings(root, true, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, boolean isRoot, Object[] bindings, SparseIntArray includes,
            SparseIntArray viewsWithIds) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = -1;
        if (isRoot && tag.startsWith("layout/")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        } else if (viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            if (!(childTag instanceof String) || !((String) childTag).startsWith("layout/")) {
                mapBindings(child, false, bindings, includes, viewsWithIds);
                continue;
            }
            // an included layout: its views belong to its own binding
            for (int j = 0; includes != null && j < includes.size(); j++) {
                int layoutId = includes.valueAt(j);
                if (childTag.equals("layout/" + child.getResources().getResourceEntryName(layoutId) + "_0")) {
                    bindings[includes.keyAt(j)] = DataBindingUtil.bind(child, layoutId);
                }
            }
        }
    }

    public View getRoot() {
        return root;
    }

    /** Tags the root view with this binding. */
    public void setRootTag(View view) {
        view.setTag(org.galvovo.adblockplussbrowser.R.id.dataBinding, this);
    }

    /** Invalidates all bound values and schedules a rebind. */
    public abstract void invalidateAll();

    protected abstract void executeBindings();

    /** Executes the pending bindings now. */
    public void executePendingBindings() {
        synchronized (this) {
            if (!pendingRebind) {
                return;
            }
            pendingRebind = false;
        }
        executeBindings();
    }

    public void addOnPropertyChangedCallback(IntConsumer callback) {
        propertyCallbacks.add(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (IntConsumer callback : new ArrayList<>(propertyCallbacks)) {
            callback.accept(fieldId);
        }
    }

    /** Schedules the pending bindings on the main looper, once until they run. */
    public void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    /** Sets the lifecycle owner that the bindings observe their live values with. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }
}
