package unnamed;

/** The consent status kept in the stored verified call state; unknown when none is kept. */
final class StoredConsentStatusExtractor implements Function {
  static final StoredConsentStatusExtractor INSTANCE = new StoredConsentStatusExtractor();

  private StoredConsentStatusExtractor() {}

  @Override
  public Object apply(Object state) {
    ConsentStatus status = ConsentStatus.fromValue(((VerifiedCallState) state).version);
    return status == null ? ConsentStatus.CONSENT_STATUS_UNKNOWN : status;
  }
}
