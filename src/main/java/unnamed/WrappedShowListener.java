package unnamed;

import android.content.DialogInterface;

/** Runs a dialog's show listener inside a trace section, as the tracer does for its clicks. */
final class WrappedShowListener implements DialogInterface.OnShowListener {
  private final Tracer tracer;
  private final DialogInterface.OnShowListener listener;

  WrappedShowListener(Tracer tracer, DialogInterface.OnShowListener listener) {
    this.tracer = tracer;
    this.listener = listener;
  }

  @Override
  public void onShow(DialogInterface dialog) {
    try (TraceSection section = tracer.startTrace("Dialog shown")) {
      listener.onShow(dialog);
    }
  }
}
