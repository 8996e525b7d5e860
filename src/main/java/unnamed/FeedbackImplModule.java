/*
 * Turns feedback off below API 25, returning true so a stub is used.
 */
package unnamed;

import android.os.Build;

/** Decides whether feedback is supported on this platform */
public final class FeedbackImplModule {
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/feedback/impl/FeedbackImplModule");

  public static boolean shouldReturnStub() {
    if (Build.VERSION.SDK_INT >= 25) {
      return false;
    }
    logger.atInfo().withInjectedLogSite("com/android/dialer/feedback/impl/FeedbackImplModule", "shouldReturnStub", 74, "FeedbackImplModule.java").log("Feedback is disabled due to android platform version %d, is lower than %d, returning stub",
      Build.VERSION.SDK_INT, 25);
    return true;
  }
}
