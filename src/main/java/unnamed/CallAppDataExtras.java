package unnamed;

import android.os.Bundle;

/** Reads the dialer's own data about a call from the call's intent extras. */
public final class CallAppDataExtras {
  /** The serialized {@link CallExtras} in a call's intent extras. */
  public static final String EXTRA_CALL_APP_DATA = "com.android.dialer.CALL_APP_DATA";

  private CallAppDataExtras() {}

  /** The call's data, or null when the extras carry none or it does not parse. */
  public static CallExtras fromBundle(Bundle extras) {
    if (extras == null) {
      return null;
    }
    byte[] bytes = extras.getByteArray(EXTRA_CALL_APP_DATA);
    if (bytes == null) {
      return null;
    }
    try {
      return Codec.parseFrom(CallExtras.DEFAULT_INSTANCE, bytes);
    } catch (ProtoParseException e) {
      return null;
    }
  }
}
