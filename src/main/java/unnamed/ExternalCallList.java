package unnamed;

import android.telecom.Call;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The calls that run on another device of the user (external calls). They never enter the call
 * list; the listeners hear of each one that arrives.
 */
public final class ExternalCallList {
  public final Set<Call> calls = new CopyOnWriteArraySet<>();
  private final Set<ExternalCallListener> listeners = new CopyOnWriteArraySet<>();

  public final void addListener(ExternalCallListener listener) {
    this.listeners.add(listener);
  }

  public final void addExternalCall(Call call) {
    if (this.calls.add(call)) {
      for (ExternalCallListener listener : this.listeners) {
        listener.onCallAdded(call);
      }
    }
  }

  public final void removeExternalCall(Call call) {
    if (this.calls.remove(call)) {
      for (ExternalCallListener listener : this.listeners) {
        listener.onCallRemoved(call);
      }
    }
  }
}
