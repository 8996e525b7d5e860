/*
 * Reports whether the caller's number and the user's own line share a long enough leading run of
 * national-number digits. It reads the line number and country ISO for the call's phone account
 * and parses both numbers with that ISO. It returns false when either parse is empty or the
 * country codes differ; otherwise it compares the national numbers character by character against
 * the threshold in the gatekeeper's settingsPref. SettingsCheckFunction submits it on the
 * gatekeeper's ioExecutor.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * Checks if phone number's prefix and user's phone number's prefix are the same
 */
final class SamePrefixCallCheck implements Callable {
    private final RevelioGatekeeper gatekeeper;
    private final PhoneAccountHandle accountHandle;
    private final String callerNumber;

    public SamePrefixCallCheck(RevelioGatekeeper gatekeeper, PhoneAccountHandle accountHandle, String callerNumber) {
        this.gatekeeper = gatekeeper;
        this.accountHandle = accountHandle;
        this.callerNumber = callerNumber;
    }

    @Override
    public final Object call() {
        RevelioGatekeeper gatekeeper = this.gatekeeper;
        PhoneAccountHandle phoneAccountHandle = this.accountHandle;
        String callerNumber = this.callerNumber;
        String userNumber = CarrierConfigLoader.getTelephonyManager(gatekeeper.context, phoneAccountHandle).getLine1Number();
        // Both numbers are parsed with this same ISO, so a national-format caller number and the
        // user's number are read against the same country.
        String countryIso = CountryIsoUtil.getCountryIso(gatekeeper.context, phoneAccountHandle);

        LogBuilder logBuilder2 = (LogBuilder)RevelioGatekeeper.logger.atWarning();
        logBuilder2.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioGatekeeper", "lambda$isSamePrefixCall$3", 351, "RevelioGatekeeper.java");
        // Numbers are passed through LogUtil.redact before logging.
        logBuilder2.log("callerNumber: %s, userNumber: %s, countryIso: %s", LogUtil.redact(callerNumber), LogUtil.redact(userNumber), LogUtil.sanitizeCountryIso(countryIso));
        PhoneNumberParser parser = PhoneNumberParser.getInstance();
        Optional userPhoneNumber = RevelioGatekeeper.parsePhoneNumber(parser, userNumber, countryIso);
        if (!userPhoneNumber.isPresent()) {
            logBuilder2 = (LogBuilder)RevelioGatekeeper.logger.atWarning();
            logBuilder2.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioGatekeeper", "lambda$isSamePrefixCall$3", 362, "RevelioGatekeeper.java");
            logBuilder2.log("User number not available");
        } else {
            Optional callerPhoneNumber = RevelioGatekeeper.parsePhoneNumber(parser, callerNumber, countryIso);
            if (!callerPhoneNumber.isPresent()) {
                logBuilder2 = (LogBuilder)RevelioGatekeeper.logger.atWarning();
                logBuilder2.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioGatekeeper", "lambda$isSamePrefixCall$3", 370, "RevelioGatekeeper.java");
                logBuilder2.log("Caller number not available");
            } else if (((PhoneNumber) callerPhoneNumber.get()).countryCode == ((PhoneNumber) userPhoneNumber.get()).countryCode) {
                // nationalNumber is a long, so Long.toString drops any leading zero and only the
                // significant digits are compared.
                String callerNationalNumber = Long.toString(((PhoneNumber) callerPhoneNumber.get()).nationalNumber);
                String userNationalNumber = Long.toString(((PhoneNumber) userPhoneNumber.get()).nationalNumber);
                NullChecks.checkNotNull(callerNationalNumber);
                NullChecks.checkNotNull(userNationalNumber);
                int maxPrefixLength = Math.min(callerNationalNumber.length(), userNationalNumber.length());
                int prefixLength;
                // Counts matching leading characters up to the shorter length: 6502531234 and
                // 6502539999 agree on 650253, giving 6.
                for (prefixLength = 0; prefixLength < maxPrefixLength && callerNationalNumber.charAt(prefixLength) == userNationalNumber.charAt(prefixLength); prefixLength++) {
                }
                int lastIndex = prefixLength - 1;
                // A common prefix must not end in the middle of a surrogate pair
                int commonPrefixLength = callerNationalNumber.subSequence(0, StringUtil.isSurrogatePairAt(callerNationalNumber, lastIndex) || StringUtil.isSurrogatePairAt(userNationalNumber, lastIndex) ? lastIndex : prefixLength).toString().length();
                LogBuilder logBuilder = (LogBuilder)RevelioGatekeeper.logger.atWarning();
                logBuilder.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioGatekeeper", "isSamePrefixCall$lambda$3".equals("") ? "" : "lambda$isSamePrefixCall$3", 386, "RevelioGatekeeper.java");
                logBuilder.log("callerNationalNumber: %s, userNationalNumber: %s, commonPrefixLength: %d", LogUtil.redact(callerNationalNumber), LogUtil.redact(userNationalNumber), commonPrefixLength);
                // The threshold is read as a Long on every call. With a threshold of 5 the example
                // above returns true, and with 7 it returns false.
                return commonPrefixLength >= ((Long) gatekeeper.settingsPref.get()).longValue() ? true : false;
            } else {
                logBuilder2 = (LogBuilder)RevelioGatekeeper.logger.atWarning();
                logBuilder2.withInjectedLogSite("com/android/dialer/revelio/impl/RevelioGatekeeper", "lambda$isSamePrefixCall$3", 376, "RevelioGatekeeper.java");
                logBuilder2.log("country codes don't match");
            }
        }

        // Reached when the user number is missing, the caller number is missing or the country
        // codes differ; each case logs its reason first.
        return false;
    }
}
