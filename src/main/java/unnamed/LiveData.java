package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A value that observers follow while their owner (activity or fragment) is at least started: an
 * observer gets the latest value when it becomes active and each later one; it is dropped when its
 * owner is destroyed. {@link #f} runs when the first observer becomes active, {@link #g} when the
 * last one stops being active. Values are set on the main thread ({@link #d}) or posted to it
 * ({@link #i}).
 */
public class LiveData<T> {
  private static final Object NOT_SET = new Object();

  private final Map<Observer, Binding> observers = new LinkedHashMap<>();
  private Object value = NOT_SET;
  private int version = -1;
  private int activeCount;

  /** Observes the value for as long as the owner lives. */
  public void observe(LifecycleOwner owner, Observer observer) {
    if (owner.getLifecycle().getCurrentState() == ActivityComponentCallbacks.State.DESTROYED
        || observers.containsKey(observer)) {
      return;
    }
    Binding binding = new Binding(owner, observer);
    observers.put(observer, binding);
    owner.getLifecycle().addObserver(binding);
  }

  /** The value, or null before one is set. */
  @SuppressWarnings("unchecked")
  public T getValue() {
    return value == NOT_SET ? null : (T) value;
  }

  public T e() {
    return getValue();
  }

  /** Sets the value and tells the active observers; on the main thread. */
  protected void d(T newValue) {
    value = newValue;
    version++;
    for (Binding binding : new ArrayList<>(observers.values())) {
      binding.deliver();
    }
  }

  /** Sets the value on the main thread, from any thread. */
  protected void i(T newValue) {
    new Handler(Looper.getMainLooper()).post(() -> d(newValue));
  }

  /** Called when the number of active observers goes from 0 to 1. */
  protected void f() {}

  /** Called when the number of active observers goes from 1 to 0. */
  protected void g() {}

  private final class Binding implements LifecycleEventObserver {
    private final LifecycleOwner owner;
    private final Observer observer;
    private boolean active;
    private int lastVersion = -1;

    Binding(LifecycleOwner owner, Observer observer) {
      this.owner = owner;
      this.observer = observer;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
      ActivityComponentCallbacks.State state = owner.getLifecycle().getCurrentState();
      if (state == ActivityComponentCallbacks.State.DESTROYED) {
        observers.remove(observer);
        setActive(false);
        return;
      }
      setActive(state.isAtLeast(ActivityComponentCallbacks.State.STARTED));
    }

    private void setActive(boolean nowActive) {
      if (nowActive == active) {
        return;
      }
      active = nowActive;
      activeCount += active ? 1 : -1;
      if (active && activeCount == 1) {
        f();
      } else if (!active && activeCount == 0) {
        g();
      }
      if (active) {
        deliver();
      }
    }

    void deliver() {
      if (!active || lastVersion >= version) {
        return;
      }
      lastVersion = version;
      observer.onChanged(value == NOT_SET ? null : value);
    }
  }
}
