/*
 * Checks whether flip-to-shush is on by calling the content provider at WELLBEING_URI. It checks
 * whether that app is installed by resolving its auto-DND activity intent. isEnabledAsync moves
 * the blocking provider call onto the executor, and isEnabled returns false whenever the state
 * cannot be read.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

/**
 * Read the user prefs in Wellbeing for flip-to-shush.
 */
public final class FlipToShushSettings {
  private static final Logger5 logger = Logger5.forClassName("com/android/dialer/fliptosilence/FlipToShushSettings");
  private static final Uri WELLBEING_URI = Uri.parse("content://com.google.android.apps.wellbeing.api");
  private final ListeningExecutorService executor;
  private final Context context;
  private final DirectBootChecker directBootHelper;

  /**
   * True when at least one activity resolves the intent from createAutoDndIntent.
   * MATCH_DEFAULT_ONLY limits the matches to activities that accept the default category.
   */
  public static boolean isWellbeingInstalled(Context context) {
    PackageManager packageManager = context.getPackageManager();
    Intent createAutoDndIntent = createAutoDndIntent();
    return !packageManager.queryIntentActivities(createAutoDndIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
  }

  public FlipToShushSettings(ListeningExecutorService executor, Context context, DirectBootChecker directBootHelper) {
    this.executor = executor;
    this.context = context;
    this.directBootHelper = directBootHelper;
  }

  public final ListenableFuture isEnabledAsync() {
    // The callable is wrapped before it is submitted, and the future yields the boolean from
    // isEnabled.
    return executor.submit(Callables.wrapCallable(this::isEnabled));
  }

  /**
   * Method for performing provider call in {@link #isEnabledAsync()}.
   */
  final boolean isEnabled() {
    // In direct boot, the provider is not read and the answer is false.
    if (directBootHelper.isDirectBoot()) {
      LogBuilder atInfo = logger.atInfo();
      atInfo.withInjectedLogSite("com/android/dialer/fliptosilence/FlipToShushSettings", "isFlipToShushEnabled", 73, "FlipToShushSettings.java");
      atInfo.log("ContentObserver is unavailable in DirectBoot mode");
      return false;
    }
    try {
      Bundle call = context.getContentResolver().call(WELLBEING_URI, "get_auto_dnd_configuration", (String) null, (Bundle) null);
      // A null bundle means the provider returned nothing, which counts as disabled.
      if (call == null) {
        LogBuilder atWarning = logger.atWarning();
        atWarning.withInjectedLogSite(
            "com/android/dialer/fliptosilence/FlipToShushSettings", "isFlipToShushEnabled", 82, "FlipToShushSettings.java");
        atWarning.log("Unable to read flip to shush state");
        return false;
      }
      // Bundle.getInt returns 0 when the key is missing, which counts as disabled. Only a
      // configuration of 2 counts as enabled.
      int i = call.getInt("configuration");
      LogBuilder atInfo2 = logger.atInfo();
      atInfo2.withInjectedLogSite("com/android/dialer/fliptosilence/FlipToShushSettings", "isFlipToShushEnabled", 87, "FlipToShushSettings.java");
      atInfo2.log("autoDndConfiguration: %s", i);
      return i == 2;
    } catch (IllegalArgumentException e) {
      LogBuilder atInfo3 = logger.atInfo();
      atInfo3.withInjectedLogSite("com/android/dialer/fliptosilence/FlipToShushSettings", "isFlipToShushEnabled", 91, "FlipToShushSettings.java");
      atInfo3.log("can't resolve %s content provider, Digital Wellbeing (which provides Flip to Shush) isn't available on this device: ony Flip to Silence is supported", WELLBEING_URI);
      return false;
    }
  }

  /**
   * Explicit-package intent for the auto-DND action, used by isWellbeingInstalled to probe for the
   * activity.
   */
  public static Intent createAutoDndIntent() {
    return new Intent().setPackage("com.google.android.apps.wellbeing").setAction("com.google.android.apps.wellbeing.action.AUTO_DND");
  }
}
