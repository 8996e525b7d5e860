package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

/**
 * Hears the gestures the motion sensor service reports; the bundle describes the gesture. It is
 * the binder that the connector registers with the service, which calls it back with the bundle.
 */
public abstract class GestureListener extends Binder {
  public abstract void onGesture(Bundle bundle);

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    if (code != FIRST_CALL_TRANSACTION) {
      return false;
    }
    onGesture((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
    return true;
  }
}
