package unnamed;

/** Commits the flag values that the flag service sent for a package, so that reads see them. */
public interface PhenotypeFlagCommitter {
  /** Commits the values of the package; true when new values were taken. */
  boolean commitForPackage(String packageName);
}
