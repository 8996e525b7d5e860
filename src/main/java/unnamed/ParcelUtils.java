package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the values of binder calls the way the generated binder interfaces do: a
 * parcelable is an int flag (0 null, 1 present) followed by its contents.
 */
public final class ParcelUtils {
  /** The class loader for values read back from a parcel. */
  public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

  private ParcelUtils() {}

  public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
    if (parcel.readInt() == 0) {
      return null;
    }
    return (Parcelable) creator.createFromParcel(parcel);
  }

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    value.writeToParcel(parcel, 0);
  }

  public static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  /** Writes the interface's binder, or null for a null interface. */
  public static void writeStrongInterface(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }
}
