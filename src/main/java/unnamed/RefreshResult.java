package unnamed;

// Various types of refresh results.
public enum RefreshResult {
  // The call log is up to date.
  NOT_DIRTY,
  // The call log is dirty, rebuilt but no changes are needed.
  REBUILT_BUT_NO_CHANGES_NEEDED,
  // The call log is dirty, rebuilt and mutations are needed.
  REBUILT_AND_CHANGES_NEEDED,
}
