package state;

import android.os.Parcel;
import android.view.AbsSavedState;

/** A saved state read by ParcelCreators: its super state, then the version the creator sets. */
public class ParcelState extends AbsSavedState {
  public int version;

  public ParcelState(Parcel source) {
    super(source);
  }
}
