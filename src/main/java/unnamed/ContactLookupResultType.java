package unnamed;

/**
 * How the contact lookup of a call ended, kept in the call's log state; typeCode is the value
 * that goes into the logged bundle.
 */
public enum ContactLookupResultType {
  UNKNOWN_LOOKUP_RESULT_TYPE(0),
  NOT_FOUND(1);

  public final int typeCode;

  ContactLookupResultType(int typeCode) {
    this.typeCode = typeCode;
  }
}
