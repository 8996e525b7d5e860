/*
 * Callable that reads the device's SIM and network details through TelephonyManager and packs them
 * into a VerifiedNumberRecord. Each field is set only when the platform returns a usable value, so
 * absent data leaves that field at its default with its presence bit clear.
 * ConstellationInfoBuilder depends on this field mapping: version holds the data network type and
 * token the carrier name. phoneNumber holds the E.164 number, idToken the SIM country code and
 * accountId the raw line-1 number.
 */
package unnamed;

import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.concurrent.Callable;

final class PhoneInfoLoader implements Callable {
    private final CachedVerifiedNumberProvider provider;

    public PhoneInfoLoader(CachedVerifiedNumberProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object call() {
        TelephonyManager telephonyManager = (TelephonyManager) this.provider.context.getSystemService("phone");
        VerifiedNumberRecord record;
        // Without a telephony service, every field stays at its default.
        if (telephonyManager == null) {
            record = VerifiedNumberRecord.DEFAULT_INSTANCE;
        } else {
            String phoneNumber = telephonyManager.getLine1Number();
            int version = telephonyManager.getDataNetworkType();
            // Uppercased with Locale.US, so "us" becomes "US" whatever the device locale is.
            String countryCode = telephonyManager.getSimCountryIso().toUpperCase(Locale.US);
            MessageBuilder builder = VerifiedNumberRecord.DEFAULT_INSTANCE.n();
            // 0 is TelephonyManager.NETWORK_TYPE_UNKNOWN, which is left unset.
            if (version != 0) {
                if (builder.c) {
                    builder.l();
                    builder.c = false;
                }
                VerifiedNumberRecord record2 = (VerifiedNumberRecord) builder.b;
                record2.bitField0 |= 2;
                record2.version = version;
            }
            int apiLevel = Build.VERSION.SDK_INT;
            // getSimCarrierIdName exists only from API 28 on, so older devices leave token unset.
            if (apiLevel >= 28) {
                CharSequence carrierName = telephonyManager.getSimCarrierIdName();
                if (carrierName != null) {
                    String carrier = carrierName.toString();
                    if (builder.c) {
                        builder.l();
                        builder.c = false;
                    }
                    VerifiedNumberRecord record3 = (VerifiedNumberRecord) builder.b;
                    carrier.getClass();
                    record3.bitField0 |= 4;
                    record3.token = carrier;
                }
            }
            // The number fields are written only when both the line-1 number and the country code
            // are non-empty.
            if (!StringUtil.isNullOrEmpty(phoneNumber) && !StringUtil.isNullOrEmpty(countryCode)) {
                // formatNumberToE164 returns null for an unparsable number, which becomes "" here,
                // so phoneNumber can be empty while bit 1 is set. For example, "6505550100" with
                // "US" gives "+16505550100".
                String formatted = StringUtil.nullToEmpty(PhoneNumberUtils.formatNumberToE164(phoneNumber, countryCode));
                if (builder.c) {
                    builder.l();
                    builder.c = false;
                }
                VerifiedNumberRecord builderRecord = (VerifiedNumberRecord) builder.b;
                formatted.getClass();
                builderRecord.bitField0 |= 1;
                builderRecord.phoneNumber = formatted;
                countryCode.getClass();
                builderRecord.bitField0 |= 8;
                builderRecord.idToken = countryCode;
                phoneNumber.getClass();
                builderRecord.bitField0 |= 16;
                builderRecord.accountId = phoneNumber;
            }
            record = (VerifiedNumberRecord) builder.build();
        }
        return record;
    }
}
