/*
 * Second step of requestConsent: it ignores the Void from the consent write and returns the future
 * from enabling Apostille, so requestConsent completes with it.
 */
package unnamed;

final class ConsentStatusToggler implements AsyncFunction {
  private final CallVerifierImpl verifier;

  public ConsentStatusToggler(CallVerifierImpl verifier) {
    this.verifier = verifier;
  }

  @Override
  public final ListenableFuture apply(Object unused) {
    CallVerifierImpl verifier = this.verifier;
    Void unused2 = (Void) unused;
    return verifier.apostilleController.setApostilleEnabled(true);
  }
}
