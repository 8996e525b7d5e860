package unnamed;

import java.util.List;

/** Adds each changed conversation to the call screen state, on the main thread it is posted to. */
final class EventListRunnable implements Runnable {
  private final CallScreenState2 state;
  private final List conversations;

  public EventListRunnable(CallScreenState2 state, List conversations) {
    this.state = state;
    this.conversations = conversations;
  }

  @Override
  public final void run() {
    for (Object conversation : this.conversations) {
      this.state.addEvent((SodaOptions) conversation);
    }
  }
}
