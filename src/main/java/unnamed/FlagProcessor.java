package unnamed;

/** Commits the flag values that were changed. */
public interface FlagProcessor {
  void commit();
}
