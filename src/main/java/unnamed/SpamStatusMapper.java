/*
 * Converts a raw spam lookup result into the app's SpamStatus. It logs the four raw codes, sets
 * the simple spam category, and records all four categories in a Classification placed in the
 * status metadata. Codes outside the accepted ranges throw IllegalArgumentException. That
 * exception fails the mapped future in SpamLookupResultCallable and leads to its NOT_SPAM
 * fallback.
 */
package unnamed;

final class SpamStatusMapper implements Function<GcoreSpamLookupResult, SpamStatus> {
    private final ProtoMessage number;

    public SpamStatusMapper(ProtoMessage number) {
        this.number = number;
    }

    @Override
    public SpamStatus apply(GcoreSpamLookupResult status) {
        ProtoMessage number = this.number;
        LogBuilder logBuilder = (LogBuilder) GcoreSpam.logger.atDebug();
        logBuilder.withInjectedLogSite("com/android/dialer/spam/gcore/GcoreSpam", "spamStatusFromSpamLookupResult", 343, "GcoreSpam.java");
        logBuilder.log("number: %s, GcoreSpamStatus: %d, GcoreSpoofStatus: %d, GcoreStirShakenStatus: %d, GcorePatronusStatus: %d", LogUtil.redact(number), status.getSpamStatus(), status.getSpoofStatus(), status.getStirShakenStatus(), status.getPatronusStatus());
        SimpleSpamStatusBuilder simpleSpamStatusBuilder = SimpleSpamStatus.newBuilder();
        // The simple status keeps the category from toCategory as it is, while the classification
        // below stores it minus one.
        simpleSpamStatusBuilder.setSpamStatus(GcoreSpam.toCategory(status.getSpamStatus()));
        MessageBuilder builder = Classification.DEFAULT_INSTANCE.newBuilder();
        int category = GcoreSpam.toCategory(status.getSpamStatus()) - 1;
        // Each write to builder.instance first runs this isBuilt check, which calls copyOnWrite
        // and clears the flag.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Classification classification = (Classification) builder.instance;
        classification.spamStatus = category;
        // The bitField0 bits mark set fields: 2 for spam, 4 for spoof, 8 for STIR/SHAKEN and 16
        // for patronus. These differ from the bits SpamResultStorer sets on its own record.
        classification.bitField0 |= 2;
        // GCore status codes are mapped to the stored enum numbers.
        int spoofStatus = status.getSpoofStatus();
        int d;
        // Spoof codes 4 to 7 become 1 to 4 and are stored minus one. For example, code 6 gives d 3
        // and stores 2. Codes below 4 or above 7 throw.
        switch (spoofStatus) {
            case 4:
                d = 1;
                break;
            case 5:
                d = 2;
                break;
            case 6:
                d = 3;
                break;
            case 7:
                d = 4;
                break;
            default:
                // The StringBuilder size is only an initial capacity, and longer messages still
                // build.
                throw new IllegalArgumentException(new StringBuilder(38)
                        .append("Unrecognized spoof status: ")
                        .append(spoofStatus).toString());
        }
        int i = d - 1;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Classification classification2 = (Classification) builder.instance;
        classification2.spoofStatus = i;
        classification2.bitField0 |= 4;
        int stirShakenStatus = status.getStirShakenStatus();
        // STIR/SHAKEN codes 0 to 2 become 1 to 3 and are stored minus one, so the stored value
        // equals the raw code. Any other code throws.
        switch (stirShakenStatus) {
            case 0:
                d = 1;
                break;
            case 1:
                d = 2;
                break;
            case 2:
                d = 3;
                break;
            default:
                throw new IllegalArgumentException(new StringBuilder(44)
                        .append("Unrecognized stir/shaken status: ")
                        .append(stirShakenStatus).toString());
        }
        int j = d - 1;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Classification classification3 = (Classification) builder.instance;
        classification3.stirShakenStatus = j;
        classification3.bitField0 |= 8;
        int patronusStatus = status.getPatronusStatus();
        // Patronus codes follow the same rule of 0 to 2. For example, code 2 gives d 3 and stores
        // 2.
        switch (patronusStatus) {
            case 0:
                d = 1;
                break;
            case 1:
                d = 2;
                break;
            case 2:
                d = 3;
                break;
            default:
                throw new IllegalArgumentException(new StringBuilder(41)
                        .append("Unrecognized patronus status: ")
                        .append(patronusStatus).toString());
        }
        int k = d - 1;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Classification classification4 = (Classification) builder.instance;
        classification4.patronusStatus = k;
        classification4.bitField0 |= 16;
        // The built classification is wrapped in metadata so SpamResultStorer can read it back
        // through getSpamMetadata().gcore.
        Classification classification5 = (Classification) builder.build();
        SpamMetadataBuilder metadataBuilder = SpamMetadata.newBuilder();
        metadataBuilder.setGcoreClassification(classification5);
        simpleSpamStatusBuilder.setSpamMetadata(metadataBuilder.build());
        return simpleSpamStatusBuilder.build();
    }
}
