// Stand-in for AndroidX data binding's DataBinderMapper: gives the binding of a layout's inflated views.
package X;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class b_2 {

    /** Mappers of other modules, asked for the layouts this one does not know. */
    public List<b_2> a() {
        return Collections.emptyList();
    }

    /** The binding of a layout's root view; null for a layout this mapper does not know. */
    public h b(View view, int layoutId) {
        return null;
    }

    /** The binding of a layout inflated into several root views; null for one it does not know. */
    public h c(View[] views, int layoutId) {
        return null;
    }
}
