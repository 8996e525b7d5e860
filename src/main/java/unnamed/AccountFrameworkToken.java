package unnamed;

/** A token that only the account framework passes, to mark its own calls. */
public enum AccountFrameworkToken {
  I_AM_THE_FRAMEWORK
}
