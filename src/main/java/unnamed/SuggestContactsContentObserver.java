/*
 * Ties score recalculation to call log changes: it names the call log content URI, reports itself
 * as always enabled, and hands out one SuggestContactsObserver built in the constructor.
 */
package unnamed;

import android.net.Uri;
import android.provider.CallLog;

/** Calculates the number scores asynchronously in response to a call log change. */
public final class SuggestContactsContentObserver implements DataSource {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/suggestcontacts/impl/SuggestContactsGlobalContentObserver");
  private final ExecutorContentObserver observer;

  public SuggestContactsContentObserver(
      ListeningExecutorService executor,
      ListeningExecutorService callbackExecutor,
      BindingProvider supplier,
      Tracer callbackWrapper) {
    // callbackExecutor is passed twice, running both the observer's change handling and the
    // logging callbacks, while executor runs the score calculation.
    this.observer = new SuggestContactsObserver(callbackWrapper, callbackExecutor, executor, supplier, callbackExecutor);
  }

  @Override
  public final Uri getUri() {
    return CallLog.Calls.CONTENT_URI;
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final ExecutorContentObserver getObserver() {
    return this.observer;
  }

  @Override
  public final String getName() {
    return "SuggestContactsGlobalContentObserver";
  }
}
