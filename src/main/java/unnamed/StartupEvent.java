package unnamed;

/** What the verified call workers offer at startup: the check of the user's consent. */
public interface StartupEvent {
  ConsentChecker consentChecker();

  /** Tells whether the user has consented. */
  interface ConsentChecker {
    /** The future gives a Boolean. */
    ListenableFuture hasConsent();
  }
}
