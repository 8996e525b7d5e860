package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the RPC library's per-call options: a deadline and keyed custom options. Every
 * change returns a new, immutable set of options.
 */
public final class CallOptions {
  public static final CallOptions DEFAULT = new CallOptions(null, new HashMap<>());

  /** The time (System.nanoTime) by which the call must finish, or null for none. */
  public final Long deadlineNanos;
  private final Map<Key, Object> options;

  private CallOptions(Long deadlineNanos, Map<Key, Object> options) {
    this.deadlineNanos = deadlineNanos;
    this.options = options;
  }

  public CallOptions withDeadlineAfter(long duration, TimeUnit unit) {
    return new CallOptions(System.nanoTime() + unit.toNanos(duration), options);
  }

  public CallOptions withOption(Key key, Object value) {
    Map<Key, Object> copy = new HashMap<>(options);
    copy.put(key, value);
    return new CallOptions(deadlineNanos, copy);
  }

  /** Options whose calls carry the credentials. */
  public CallOptions withCallCredentials(Object credentials) {
    return withOption(CREDENTIALS, credentials);
  }

  /** The option's value, or its default when it is not set. */
  public Object getOption(Key key) {
    return options.containsKey(key) ? options.get(key) : key.defaultValue;
  }

  /** The key of the call credentials. */
  public static final Key CREDENTIALS = Key.createWithDefault("call_credentials", null);

  /** The key of one custom option. */
  public static final class Key {
    public final String name;
    public final Object defaultValue;

    private Key(String name, Object defaultValue) {
      this.name = name;
      this.defaultValue = defaultValue;
    }

    public static Key createWithDefault(String name, Object defaultValue) {
      return new Key(name, defaultValue);
    }

    @Override
    public String toString() {
      return name;
    }
  }
}
