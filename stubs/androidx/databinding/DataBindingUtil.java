// Stand-in for AndroidX data binding's DataBindingUtil: inflates a layout and binds it through the app's mappers.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {

    private static final DataBinderMapper MAPPER = new org.galvovo.adblockplussbrowser.preferences.DataBinderMapperImpl();

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(layoutId, parent, attach);
        // attached, inflate returns the parent: the layout's root is its last child
        return bind(attach && parent != null ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
    }

    static ViewDataBinding bind(View root, int layoutId) {
        return bind(MAPPER, root, layoutId);
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(root, layoutId);
        for (DataBinderMapper subMapper : mapper.collectDependencies()) {
            if (binding != null) {
                break;
            }
            binding = bind(subMapper, root, layoutId);
        }
        return binding;
    }
}
