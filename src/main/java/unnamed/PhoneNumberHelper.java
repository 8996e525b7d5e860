package unnamed;

import android.telecom.Call;
import android.telecom.PhoneAccountHandle;

/** Looks up which phone account a call goes through. */
public final class PhoneNumberHelper {

  /** The id of the call's phone account, or null when the call has none. */
  public String lookUpId(Call call) {
    PhoneAccountHandle handle = call.getDetails().getAccountHandle();
    return handle == null ? null : handle.getId();
  }
}
