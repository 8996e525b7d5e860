package unnamed;

/** The key under which a call graph's verified-call contributions are mapped. */
public enum VerificationStatus {
  VERIFIED_CALL
}
