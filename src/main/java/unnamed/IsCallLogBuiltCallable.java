/*
 * Reads the boolean preference "annotated_call_log_built" from the provider's supplied
 * SharedPreferences, defaulting to false when it is unset; CallLogBuildStatusProvider runs this on
 * its executor.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

final class IsCallLogBuiltCallable implements Callable {
  private final CallLogBuildStatusProvider checker;

  public IsCallLogBuiltCallable(final CallLogBuildStatusProvider checker) {
    this.checker = checker;
  }

  @Override
  public final Object call() {
    return ((SharedPreferences)checker.sharedPreferencesSupplier.get()).getBoolean("annotated_call_log_built", false);
  }
}
