package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import com.android.voicemail.impl.ActivationTask;
import java.util.function.Consumer;

/**
 * Starts visual voicemail for one eligible account: an account that is not activated yet gets an
 * activation attempt; an activated one is left as it is.
 */
final class VvmStartupTask implements Consumer<PhoneAccountHandle> {
  private final Context context;

  VvmStartupTask(Context context) {
    this.context = context;
  }

  @Override
  public void accept(PhoneAccountHandle phoneAccountHandle) {
    if (ActivationStateUtil.isActivated(context, phoneAccountHandle)) {
      return;
    }
    LogBuilder log = VvmActivator.LOG.atInfo();
    log.log("activating %s", phoneAccountHandle);
    ActivationTask.start(context, phoneAccountHandle, null);
  }
}
