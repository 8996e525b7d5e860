package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pack download library's builder of its steps' context: the app context, the
 * parts added to it (the configuration listener, the download job parameters), the listener
 * registrars and how often a download is tried.
 */
public final class StepBuilder {
  public final Context context;
  public final List<Object> parts = new ArrayList<>();
  public final List<ListenerRegistrar> registrars = new ArrayList<>();
  public int minAttempts;
  public int maxAttempts;

  public StepBuilder(Context context) {
    this.context = context;
  }

  public StepBuilder add(Object part) {
    parts.add(part);
    return this;
  }
}
