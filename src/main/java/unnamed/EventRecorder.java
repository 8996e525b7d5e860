package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps, in order, the codes of the call events recorded for the in-call UI. */
public final class EventRecorder {
  private final List<Integer> events = new ArrayList<>();

  public final synchronized void record(int event) {
    this.events.add(event);
  }
}
