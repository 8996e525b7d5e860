package unnamed;

import android.os.Looper;

/**
 * Stand-in for the Play services holder of a listener: the listener, the looper it is called on,
 * and the key under which its registration is kept (its type name and identity).
 */
public final class ListenerHandle {
  public final Looper looper;
  public final Object listener;
  public final ListenerKey key;

  public ListenerHandle(Looper looper, Object listener, String listenerType) {
    this.looper = looper;
    this.listener = listener;
    this.key = new ListenerKey(listener, listenerType);
  }

  /** The key of a registered listener: equal for the same listener object and type. */
  public static final class ListenerKey {
    private final Object listener;
    private final String listenerType;

    ListenerKey(Object listener, String listenerType) {
      this.listener = listener;
      this.listenerType = listenerType;
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof ListenerKey
          && ((ListenerKey) other).listener == listener
          && ((ListenerKey) other).listenerType.equals(listenerType);
    }

    @Override
    public int hashCode() {
      return System.identityHashCode(listener) * 31 + listenerType.hashCode();
    }
  }
}
