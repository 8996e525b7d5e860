package unnamed;

/** A token that only the account framework passes, to mark its own calls. */
public enum rao {
  I_AM_THE_FRAMEWORK
}
