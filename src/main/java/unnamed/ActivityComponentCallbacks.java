package unnamed;

import java.util.ArrayList;

/**
 * Lifecycle registry of one owner: keeps the owner's current state and passes each event to its
 * observers. An observer added late is first brought up to the current state.
 */
public class ActivityComponentCallbacks {

  /** The states between the events, in order. */
  public enum State {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean isAtLeast(State state) {
      return compareTo(state) >= 0;
    }
  }

  private final LifecycleOwner owner;
  private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();
  private State state = State.INITIALIZED;

  public ActivityComponentCallbacks(LifecycleOwner owner) {
    this.owner = owner;
  }

  public State getCurrentState() {
    return state;
  }

  public void addObserver(LifecycleEventObserver observer) {
    if (observers.contains(observer)) {
      return;
    }
    observers.add(observer);
    if (state == State.DESTROYED) {
      return;
    }
    if (state.isAtLeast(State.CREATED)) {
      observer.onStateChanged(owner, LifecycleEvent.ON_CREATE);
    }
    if (state.isAtLeast(State.STARTED)) {
      observer.onStateChanged(owner, LifecycleEvent.ON_START);
    }
    if (state.isAtLeast(State.RESUMED)) {
      observer.onStateChanged(owner, LifecycleEvent.ON_RESUME);
    }
  }

  public void handleLifecycleEvent(LifecycleEvent event) {
    switch (event) {
      case ON_CREATE:
      case ON_STOP:
        state = State.CREATED;
        break;
      case ON_START:
      case ON_PAUSE:
        state = State.STARTED;
        break;
      case ON_RESUME:
        state = State.RESUMED;
        break;
      case ON_DESTROY:
        state = State.DESTROYED;
        break;
    }
    for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
      observer.onStateChanged(owner, event);
    }
    if (state == State.DESTROYED) {
      observers.clear();
    }
  }
}
