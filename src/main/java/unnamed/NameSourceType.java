package unnamed;

/**
 * Where a caller's name comes from: nowhere, or the call log, whose entry then gives the
 * {@link NameSourceDetails}.
 */
public enum NameSourceType {
  NONE,
  CALL_LOG
}
