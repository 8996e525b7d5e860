package unnamed;

import android.content.DialogInterface;

/** Opens trace sections for injected code and wraps dialog listeners so their clicks are traced. */
public final class Tracer {
  public Tracer() {}

  /** Opens a section named "Class.name". */
  public TraceSection startTrace(Class<?> owner, String name) {
    return Trace.begin(owner.getSimpleName() + "." + name);
  }

  public TraceSection startTrace(String name) {
    return Trace.begin(name);
  }

  /** Runs the listener's clicks inside a section with this name. */
  public DialogInterface.OnClickListener wrap(DialogInterface.OnClickListener listener, String name) {
    return (dialog, which) -> {
      try (TraceSection section = startTrace(name)) {
        listener.onClick(dialog, which);
      }
    };
  }
}
