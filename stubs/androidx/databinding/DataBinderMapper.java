// Stand-in for AndroidX data binding's DataBinderMapper: gives the binding of a layout's inflated views.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** Mappers of other modules, asked for the layouts this one does not know. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** The binding of a layout's root view; null for a layout this mapper does not know. */
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }

    /** The binding of a layout inflated into several root views; null for one it does not know. */
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }
}
