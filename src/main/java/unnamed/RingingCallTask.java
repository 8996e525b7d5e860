package unnamed;

import android.content.Context;
import java.util.concurrent.Callable;

/**
 * Runs on a background thread when a call starts ringing: checks whether the ringing number is
 * the voicemail number of the call's account, so that the call is known as such before it is
 * shown.
 */
final class RingingCallTask implements Callable<Boolean> {
  private final DialerCall call;
  private final Context context;

  RingingCallTask(DialerCall call, Context context) {
    this.call = call;
    this.context = context;
  }

  @Override
  public Boolean call() {
    return PhoneAccountUtils.isVoicemailNumber(
        context, call.getPhoneAccountHandle(), call.getName());
  }
}
