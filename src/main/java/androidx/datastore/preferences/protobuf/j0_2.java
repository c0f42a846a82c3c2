package androidx.datastore.preferences.protobuf;

import android.app.Activity;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

import onboarding.OnboardingStep;
import org.galvovo.adblockplussbrowser.app.ui.MainActivity;
import org.galvovo.adblockplussbrowser.onboarding.ui.OnboardingActivity;

/**
 * Reads the tagged format that parcelio.FieldWriter writes: a header int holds the field id in its
 * low 16 bits and the size in its high 16 bits, or 0xFFFF there and the size in the next int.
 */
public final class j0_2 {
  private j0_2() {}

  /** Checks a state, throwing IllegalStateException with the message when it does not hold. */
  public static void d(boolean condition, String message) {
    if (!condition) {
      throw new IllegalStateException(message);
    }
  }

  /** Size of the field whose header is given, reading the size int that follows when needed. */
  public static int O(Parcel parcel, int header) {
    int size = header >>> 16;
    return size == 0xFFFF ? parcel.readInt() : size;
  }

  /** Reads an object header and returns the position where the object ends. */
  public static int V(Parcel parcel) {
    int size = O(parcel, parcel.readInt());
    int start = parcel.dataPosition();
    int end = start + size;
    if (size < 0 || end > parcel.dataSize()) {
      throw new BadParcelableException("Object size invalid: start=" + start + " end=" + end);
    }
    return end;
  }

  /** Refuses an object whose fields did not end exactly where its header said. */
  public static void s(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new BadParcelableException("Object read past its end " + end);
    }
  }

  /** Skips a field. */
  public static void T(Parcel parcel, int header) {
    int size = O(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  public static int M(Parcel parcel, int header) {
    O(parcel, header);
    return parcel.readInt();
  }

  public static long N(Parcel parcel, int header) {
    O(parcel, header);
    return parcel.readLong();
  }

  public static boolean K(Parcel parcel, int header) {
    return M(parcel, header) != 0;
  }

  public static String l(Parcel parcel, int header) {
    return read(parcel, header, Parcel::readString);
  }

  public static Bundle h(Parcel parcel, int header) {
    return read(parcel, header, Parcel::readBundle);
  }

  public static IBinder L(Parcel parcel, int header) {
    return read(parcel, header, Parcel::readStrongBinder);
  }

  public static <T> T j(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return read(parcel, header, creator::createFromParcel);
  }

  public static <T> ArrayList<T> n(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return read(parcel, header, p -> p.createTypedArrayList(creator));
  }

  /** The array is made by creator.newArray, so it has the creator's element type. */
  public static <T> T[] m(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return read(parcel, header, p -> p.createTypedArray(creator));
  }

  /** Reads a sized field's value; an empty field is null. The position ends past the field. */
  private static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
    int size = O(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    T value = reader.apply(parcel);
    parcel.setDataPosition(start + size);
    return value;
  }

  /**
   * Opens onboarding at step, which leads on to the main screen; the main screen itself when no
   * onboarding is due. The activity is closed either way.
   */
  public static void E(Activity activity, OnboardingStep step) {
    Intent intent = step == OnboardingStep.ONBOARDING_DONE
        ? new Intent(activity, MainActivity.class)
        : new Intent(activity, OnboardingActivity.class)
            .putExtra("onboarding_step", step)
            .putExtra("target_activity", MainActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }
}
