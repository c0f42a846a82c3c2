// Stand-in for AndroidX RecyclerView.ViewHolder, as the adapters name it: the view of one list row.
package F0;

import android.view.View;

public abstract class A0_2 extends parcelable.ListViewHolder {
  public A0_2(View itemView) {
    super(itemView);
  }
}
