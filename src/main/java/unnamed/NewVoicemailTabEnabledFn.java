/*
 * Decides whether the new voicemail tab is enabled. It reads a boolean flag from the provider
 * first, then checks the platform level. It logs the reason for the first check that fails and
 * returns false, or returns true when both pass.
 */
package unnamed;

import android.os.Build;

public final class NewVoicemailTabEnabledFn implements BubbleGate {
  private final BindingProvider enabledFlag;
  private static final Logger5 logger = Logger5.forClassName("com/android/dialer/voicemail/tab/impl/NewVoicemailTabEnabledFn");

  public NewVoicemailTabEnabledFn(BindingProvider provider2) {
    this.enabledFlag = provider2;
  }

  @Override
  public final boolean isEnabled() {
    if (!((Boolean) this.enabledFlag.a()).booleanValue()) {
      LogBuilder logEntry = logger.atInfo();
      logEntry.withLogSite("com/android/dialer/voicemail/tab/impl/NewVoicemailTabEnabledFn", "isEnabled", 29, "NewVoicemailTabEnabledFn.java");
      logEntry.log("disabled by flag");
      return false;
    }
    // SDK level 26 is Android O, so lower levels return false even when the flag is on.
    if (Build.VERSION.SDK_INT < 26) {
      LogBuilder logEntry2 = logger.atInfo();
      logEntry2.withLogSite("com/android/dialer/voicemail/tab/impl/NewVoicemailTabEnabledFn", "isEnabled", 33, "NewVoicemailTabEnabledFn.java");
      logEntry2.log("below O");
      return false;
    }
    return true;
  }
}
