/*
 * Holds six int counters of verification statistics (consent record present or not, verification
 * info present or missing, display name, push mode); the default instance is made and registered
 * with Codec when the class loads, and the operation method returns it, new instances, builders or
 * a parser built once.
 */
package unnamed;

/** A protocol message (noConsentRecord, hasConsentRecord, hasVerificationInfo, missingVerificationInfo, hasDisplayName, pushModeCount). */
public final class VerificationStatsProto extends Codec implements MessageLiteOrBuilder {
    public static final VerificationStatsProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int noConsentRecord;
    public int hasConsentRecord;
    public int hasVerificationInfo;
    public int missingVerificationInfo;
    public int hasDisplayName;
    public int pushModeCount;

    static {
        VerificationStatsProto instance0 = new VerificationStatsProto();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(VerificationStatsProto.class, instance0);
    }

    /**
     * Leaves every counter at zero, which is what the default instance reports.
     */
    private VerificationStatsProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Subtracting one lines method 1 up with case 0, which answers the byte 1; method 2 falls
        // through to the null default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new VerificationStatsProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VerificationStatsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
