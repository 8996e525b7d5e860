package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.text.TextUtils;
import java.util.Optional;

/** Makes phone account handles from stored values, and checks that a handle is in use. */
public final class PhoneAccountHandleFactory {
  private PhoneAccountHandleFactory() {}

  /** The handle of a flattened component name and an id; empty if either is missing or bad. */
  public static Optional<PhoneAccountHandle> create(String componentName, String id) {
    if (TextUtils.isEmpty(componentName) || TextUtils.isEmpty(id)) {
      return Optional.empty();
    }
    ComponentName component = ComponentName.unflattenFromString(componentName);
    return component == null
        ? Optional.empty()
        : Optional.of(new PhoneAccountHandle(component, id));
  }

  /** Whether telecom knows an account with this handle. */
  public static boolean isValid(Context context, PhoneAccountHandle handle) {
    try {
      return context.getSystemService(TelecomManager.class).getPhoneAccount(handle) != null;
    } catch (SecurityException e) {
      return false;
    }
  }
}
