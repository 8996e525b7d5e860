package unnamed;

import android.telecom.Call;

/**
 * Gives a call's id: the key under which the call list holds the call, the value by which
 * duplicate calls are told apart.
 */
public final class PhoneNumberHelper {
  private final CallIdGenerator callIdGenerator;

  public PhoneNumberHelper(CallIdGenerator callIdGenerator) {
    this.callIdGenerator = callIdGenerator;
  }

  /** The call's key in the call list. */
  public String lookUpId(Call call) {
    return callIdGenerator.idFor(call);
  }
}
