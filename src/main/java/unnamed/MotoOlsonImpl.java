/*
 * Holds the context, a FlipOpenToAnswerReceiver_Receiver created at construction and a mutable
 * onCli flag. It judges whether a given display id is the CLI display.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.android.dialer.olson.impl.FlipOpenToAnswerReceiver_Receiver;

public final class MotoOlsonImpl {

  public final BroadcastReceiver receiver;

  /**
   * Public and mutable, starting false; this class never changes it.
   */
  public boolean onCli = false;

  public final Context context;

  public MotoOlsonImpl(Context context) {
    this.context = context;
    receiver = new FlipOpenToAnswerReceiver_Receiver();
  }

  public final boolean isOnCli(int currentDisplayId) {
    LOGGER.atInfo().log("currentDisplayId: %d", currentDisplayId);
    // Logs the id on every call. Only id 1 counts as the CLI, so 0 or any other id gives false.
    return currentDisplayId == 1;
  }
  
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/olson/impl/MotoOlsonImpl");
}
