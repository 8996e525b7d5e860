package unnamed;

import android.content.DialogInterface;

/** Runs a dialog's cancel listener inside a trace section of the tracer that wrapped it. */
final class TracedCancelListener implements DialogInterface.OnCancelListener {
  private final Object tracer;
  private final DialogInterface.OnCancelListener listener;

  TracedCancelListener(Object tracer, DialogInterface.OnCancelListener listener) {
    this.tracer = tracer;
    this.listener = listener;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    Trace.begin();
    try {
      listener.onCancel(dialog);
    } finally {
      Trace.end();
    }
  }
}
