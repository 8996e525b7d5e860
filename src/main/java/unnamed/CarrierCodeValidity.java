package unnamed;

/** Whether a code is valid and whether it conflicts with carrier codes. */
public enum CarrierCodeValidity {
  INVALID_CODE,
  VALID_CODE_CONFLICTS_WITH_CARRIER_CODES,
  VALID_CODE_NO_CONFLICTS
}
