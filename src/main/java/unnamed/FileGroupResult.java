package unnamed;

/** How replacing a stored file group ended. */
public enum FileGroupResult {
  SUCCESS,
  FAILED
}
