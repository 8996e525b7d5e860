/*
 * Turns the network's verification of an incoming call's number into a STIR/SHAKEN classification
 * inside an otherwise default spam status. checkSpamStatus is the only working method, and it
 * returns an already completed future: passed gives category 1, failed gives category 2, and the
 * spam verdict stays the default one. Every lookup and report method throws
 * UnsupportedOperationException, so callers must send those requests to other checkers.
 */
package unnamed;

import android.os.Build;
import android.telecom.Call;
import android.telecom.Connection;

/**
 * The STIR/SHAKEN checker of the composite spam check: reads the verification that the network
 * attached to an incoming call's number (passed or failed) and gives it as the status's
 * STIR/SHAKEN classification (category 1 verified, 2 failed; {@link StirShakenStatusConsumer}
 * logs them). It gives no spam verdict of its own, and it serves only call checks: number lookups
 * and reports go to the other checkers.
 */
public final class StirShakenSpamChecker implements BlockedNumbersHelper {
  private static final int CATEGORY_VERIFIED = 1;
  private static final int CATEGORY_FAILED = 2;

  @Override
  public ListenableFuture checkSpamStatus(Call.Details details) {
    // getCallerNumberVerificationStatus exists only from Android R (API 30), so older devices get
    // the default status with no classification.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      return Futures.immediateFuture(SimpleSpamStatus.defaultStatus());
    }
    int verification = details.getCallerNumberVerificationStatus();
    // Any other verification value, such as not verified, carries no classification, so the
    // default status is given unchanged.
    if (verification != Connection.VERIFICATION_STATUS_PASSED
        && verification != Connection.VERIFICATION_STATUS_FAILED) {
      return Futures.immediateFuture(SimpleSpamStatus.defaultStatus());
    }
    // The category is written directly into the message the builder holds in field b, and build
    // then returns it. For example, a PASSED call ends with category 1 here.
    MessageBuilder classificationBuilder = Classification.DEFAULT_INSTANCE.n();
    Classification classification = (Classification) classificationBuilder.b;
    classification.category =
        verification == Connection.VERIFICATION_STATUS_PASSED ? CATEGORY_VERIFIED : CATEGORY_FAILED;
    SpamMetadataBuilder metadata = SpamMetadata.newBuilder();
    metadata.setStirShakenClassification((Classification) classificationBuilder.build());
    SimpleSpamStatusBuilder status = SimpleSpamStatus.builder();
    // The verdict is copied from the default status, so this checker never marks a call as spam or
    // as not spam by itself.
    status.setSpamStatus(SimpleSpamStatus.defaultStatus().getSpamStatus());
    status.setSpamMetadata(metadata.build());
    return Futures.immediateFuture(status.build());
  }

  @Override
  public ListenableFuture lookupBatch(ImmutableSet numbers) {
    // A batch of numbers has no call details to read verification from, so this is refused like
    // the other non-call methods.
    throw new UnsupportedOperationException("STIR/SHAKEN only checks calls");
  }

  @Override
  public SpamStatus checkSpamStatusSync(String number, String countryCodeIso, String numberToCheck) {
    throw new UnsupportedOperationException("STIR/SHAKEN only checks calls");
  }

  @Override
  public void reportSpamFromNotification(String number, String countryCodeIso) {
    throw new UnsupportedOperationException("STIR/SHAKEN only checks calls");
  }

  @Override
  public void reportSpamCall(
      String number, String countryCodeIso, int sourceType, int reportReason, SourceType userLabel) {
    throw new UnsupportedOperationException("STIR/SHAKEN only checks calls");
  }

  @Override
  public void reportNotSpamCall(
      String number, String countryCodeIso, int sourceType, int reportReason, SourceType userLabel) {
    throw new UnsupportedOperationException("STIR/SHAKEN only checks calls");
  }

  @Override
  public ListenableFuture logReport(MessageBuilder reportBuilder) {
    throw new UnsupportedOperationException("STIR/SHAKEN only checks calls");
  }

  @Override
  public void reportNotSpamLookup(String number, String countryCodeIso, ContactSource2 contactSource) {
    throw new UnsupportedOperationException("STIR/SHAKEN only checks calls");
  }

  @Override
  public void reportSpamLookup(String number, String countryCodeIso, ContactSource2 contactSource) {
    throw new UnsupportedOperationException("STIR/SHAKEN only checks calls");
  }
}
