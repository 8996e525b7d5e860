package unnamed;

/**
 * The performance-monitoring flags and stores that the app reaches through one object: whether
 * monitoring is on, and loading, overriding, resetting, syncing and committing its flags.
 */
public interface FlagsApi {
  boolean isEnabled();

  Lazy getBindingSupplier();

  void loadFlag(String name);

  void applyChanges(NetworkCapture networkCapture);

  void removeFlag(String name);

  void putOverride(String name);

  void putString(String name);

  PrimesTimer getState();

  void reset(String name);

  void setState(PrimesTimer timer, String name, int value);

  void flush();

  void sync();

  void commit();
}
