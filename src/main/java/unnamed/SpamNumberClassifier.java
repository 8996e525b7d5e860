/*
 * Decides on a worker thread whether a normalized number passes the spam-check gate chosen by a
 * config string. It parses the number with the country iso and computes a length-test result for
 * its national significant part. Depending on the check type, it then maps that result, or full
 * validity, or both, to valid, invalid, not possible or unchecked.
 */
package unnamed;

import android.content.Context;

/** Classifies a normalized phone number according to the configured spam check type. */
public final class SpamNumberClassifier {

  public final Context context;
  private final BindingProvider enabledCheck;
  private final BindingProvider checkType;
  private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/spam/inapp/PhoneNumberClassifier");

  public SpamNumberClassifier(
      Context context, BindingProvider enabledCheck, BindingProvider checkType) {
    this.context = context;
    this.enabledCheck = enabledCheck;
    this.checkType = checkType;
  }

  /**
   * Must run on a worker thread. Returns unchecked when the check is disabled or the number is
   * null, and NumberClassification(1) when parsing throws tgw.
   */
  final NumberClassification classify(String normalizedNumber, String numberCountryIso) {
    EntryPoints.checkBackgroundThread();
    // Both providers are read on each call, so a config change applies to the next classification.
    if (!(Boolean) enabledCheck.a() || normalizedNumber == null) {
      return NumberClassification.unchecked();
    }
    PhoneNumberParser phoneNumberUtil = PhoneNumberParser.getInstance();
    try {
      PhoneNumber phoneNumber = phoneNumberUtil.parse(normalizedNumber, numberCountryIso);
      String nationalNumber = phoneNumberUtil.getNationalSignificantNumber(phoneNumber);

      int phoneNumberCountryCode = phoneNumber.countryCode;
      // 3 when the country code is not supported
      int possibleLocalResult =
          phoneNumberUtil.isSupportedCountryCode(phoneNumberCountryCode)
              ? phoneNumberUtil.testNumberLength(
                  nationalNumber,
                  phoneNumberUtil.getMetadataForRegionOrCallingCode(
                      phoneNumberCountryCode, phoneNumberUtil.regionCodeForCountryCode(phoneNumberCountryCode)),
                  12)
              : 3;

      switch ((String) checkType.a()) {
        // Accepts 1 or 2. A number with result 2, for example, passes here but fails
        // is_possible_no_local.
        case "is_possible_local":
          if (possibleLocalResult == 1 || possibleLocalResult == 2) {
            return NumberClassification.valid();
          }
          return NumberClassification.notPossible();
        case "is_valid_local":
          // A number passes if it is valid or if its length result is 2. So a result of 2 passes
          // even when isValidNumber is false.
          if (!phoneNumberUtil.isValidNumber(phoneNumber) && possibleLocalResult != 2) {
            return NumberClassification.invalid();
          }
          return NumberClassification.valid();
        case "is_possible_no_local":
          if (possibleLocalResult == 1) {
            return NumberClassification.valid();
          }
          return NumberClassification.notPossible();

        // Ignores the length result and uses isValidNumber alone.
        case "is_valid":
          if (phoneNumberUtil.isValidNumber(phoneNumber)) {
            return NumberClassification.valid();
          }
          return NumberClassification.invalid();
        // Any other check type string is logged and gives unchecked, so classification still
        // returns a result.
        default:
          // unknown check type in the config
          LOGGER
              .atInfo()
              .X("com/android/dialer/spam/inapp/PhoneNumberClassifier",
                    "classifyNormalizedNumber", 85, "PhoneNumberClassifier.java")
              .log("invalid spamchecktype mentioned : %s", checkType);
          return NumberClassification.unchecked();
      }
    } catch (NumberParseException e) {
      return new NumberClassification(1);
    }

  }
}
