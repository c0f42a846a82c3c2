// Stand-in for AndroidX data binding's DataBindingUtil: inflates a layout and binds it through the app's mappers.
package X;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class d_2 {

    private static final b_2 MAPPER = new org.galvovo.adblockplussbrowser.preferences.DataBinderMapperImpl();

    public static h b(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(layoutId, parent, attach);
        // attached, inflate returns the parent: the layout's root is its last child
        return bind(attach && parent != null ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
    }

    static h bind(View root, int layoutId) {
        return bind(MAPPER, root, layoutId);
    }

    private static h bind(b_2 mapper, View root, int layoutId) {
        h binding = mapper.b(root, layoutId);
        for (b_2 subMapper : mapper.a()) {
            if (binding != null) {
                break;
            }
            binding = bind(subMapper, root, layoutId);
        }
        return binding;
    }
}
