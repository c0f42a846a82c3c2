package parcelio;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the tagged format that j0_2 reads. A field whose size is not known in advance gets the
 * long header (0xFFFF and a size int), and its size is filled in once its value is written.
 * Null values are left out, so the reader keeps its default.
 */
public final class FieldWriter {
  private FieldWriter() {}

  public static void writeHeader(Parcel parcel, int id, int size) {
    if (size >= 0xFFFF) {
      parcel.writeInt(0xFFFF0000 | id);
      parcel.writeInt(size);
    } else {
      parcel.writeInt(size << 16 | id);
    }
  }

  /** Opens an object (or a sized field) and returns the start position that endObject needs. */
  public static int beginObject(Parcel parcel, int id) {
    writeHeader(parcel, id, 0xFFFF);
    return parcel.dataPosition();
  }

  /** Writes the size of what was written since start into its header. */
  public static void endObject(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  public static void writeString(Parcel parcel, int id, String value) {
    if (value != null) {
      int start = beginObject(parcel, id);
      parcel.writeString(value);
      endObject(parcel, start);
    }
  }

  public static void writeBinder(Parcel parcel, int id, IBinder value) {
    if (value != null) {
      int start = beginObject(parcel, id);
      parcel.writeStrongBinder(value);
      endObject(parcel, start);
    }
  }

  public static void writeBundle(Parcel parcel, int id, Bundle value) {
    if (value != null) {
      int start = beginObject(parcel, id);
      parcel.writeBundle(value);
      endObject(parcel, start);
    }
  }

  public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
    if (value != null) {
      int start = beginObject(parcel, id);
      value.writeToParcel(parcel, flags);
      endObject(parcel, start);
    }
  }

  public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) {
    if (values != null) {
      int start = beginObject(parcel, id);
      parcel.writeTypedArray(values, flags);
      endObject(parcel, start);
    }
  }
}
