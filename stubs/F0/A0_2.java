// Stand-in for AndroidX RecyclerView.ViewHolder: the view of one list row.
package F0;

import android.view.View;

public abstract class A0_2 {
  public final View itemView;

  public A0_2(View itemView) {
    this.itemView = itemView;
  }
}
