/*
 * Keeps a list of observers and sends each adapter change to all of them in turn. Each notify
 * method loops over a copy of the list, so an observer may unregister itself, or register another,
 * while it is being told without breaking the loop; such changes take effect from the next
 * notification.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the outside list adapter's observable: tells the lists showing an adapter of its changes. */
public final class AdapterObservable {
  /**
   * Registration order is kept, and observers are told in that order.
   */
  private final List<Observer> observers = new ArrayList<>();

  /** Told of an adapter's changes. */
  public abstract static class Observer {
    /**
     * The base methods do nothing, so an observer overrides only the changes it cares about.
     */
    public void onChanged() {}

    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {}

    public void onItemRangeInserted(int positionStart, int itemCount) {}

    public void onItemRangeRemoved(int positionStart, int itemCount) {}

    public void onItemRangeMoved(int fromPosition, int toPosition) {}

    public void onStateRestorationPolicyChanged() {}
  }

  public final void registerObserver(Observer observer) {
    // An observer that is already registered, by equals, is not added again and so is told of each
    // change once.
    if (!observers.contains(observer)) {
      observers.add(observer);
    }
  }

  public final void unregisterObserver(Observer observer) {
    // Removing an observer that is not registered changes nothing.
    observers.remove(observer);
  }

  public final boolean hasObservers() {
    return !observers.isEmpty();
  }

  public final void notifyChanged() {
    for (Observer observer : new ArrayList<>(observers)) {
      observer.onChanged();
    }
  }

  public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
    for (Observer observer : new ArrayList<>(observers)) {
      observer.onItemRangeChanged(positionStart, itemCount, payload);
    }
  }

  public final void notifyItemRangeInserted(int positionStart, int itemCount) {
    for (Observer observer : new ArrayList<>(observers)) {
      observer.onItemRangeInserted(positionStart, itemCount);
    }
  }

  public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
    for (Observer observer : new ArrayList<>(observers)) {
      observer.onItemRangeRemoved(positionStart, itemCount);
    }
  }

  public final void notifyItemMoved(int fromPosition, int toPosition) {
    for (Observer observer : new ArrayList<>(observers)) {
      observer.onItemRangeMoved(fromPosition, toPosition);
    }
  }

  /** Tells the lists that the adapter's state restoration policy changed. */
  public final void c() {
    for (Observer observer : new ArrayList<>(observers)) {
      observer.onStateRestorationPolicyChanged();
    }
  }
}
