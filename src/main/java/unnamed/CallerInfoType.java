package unnamed;

/** Where a call notification's caller text comes from; a verified caller comes first. */
public enum CallerInfoType {
  VERIFIED_CALL,
  BASIC
}
