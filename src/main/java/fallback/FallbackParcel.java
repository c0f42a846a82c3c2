package fallback;

import android.os.Parcel;

/** What ParcelCreators builds for a kind it does not know: it is given the parcel and reads none of it. */
public final class FallbackParcel {
  public FallbackParcel(Parcel parcel) {}
}
