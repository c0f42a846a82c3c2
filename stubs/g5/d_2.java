// Stand-in for an outside library's view extension: the LayoutInflater of a parent view's context.
package g5;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class d_2 {

    public static LayoutInflater p(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}
