/*
 * Describes one verified-call event as a flat message of numbers, flags, strings and nested
 * duration, option and verification messages. Loading the class creates one default instance,
 * exposes it under two names and registers it with Codec; the operation method then serves that
 * instance, new instances, builders and one lazily created parser.
 */
package unnamed;

/** A protocol message (refreshMode, statusCode, liftMetricsEnabled, verificationMethod, phoneNumber, incomingCall, businessId, businessName, pushDuration, pullDuration, pullModeSupported, pushModeSupported, trackedNumber, options, legacyCodeMatched, legacyCodeFlagged, verificationLatency, hasCallerInfo, primaryDetail, secondaryDetail, hasLogo, hasRichCallData, verification). */
public final class VerificationEvent extends Codec implements MessageLiteOrBuilder {
    public static final VerificationEvent DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, so either name reads the same default values.
     */
    public static final VerificationEvent instance;
    private static volatile Parser PARSER;
    public int refreshMode;
    public int statusCode;
    public boolean liftMetricsEnabled;
    public int verificationMethod;
    public String phoneNumber;
    public boolean incomingCall;
    public String businessId;
    public String businessName;
    public DurationMessage pushDuration;
    public DurationMessage pullDuration;
    public boolean pullModeSupported;
    public boolean pushModeSupported;
    public String trackedNumber;
    public VerificationOptions options;
    public boolean legacyCodeMatched;
    public boolean legacyCodeFlagged;
    public DurationMessage verificationLatency;
    public boolean hasCallerInfo;
    public String primaryDetail;
    public String secondaryDetail;
    public boolean hasLogo;
    public boolean hasRichCallData;
    public ProtoMessageAC verification;

    static {
        VerificationEvent instance0 = new VerificationEvent();
        DEFAULT_INSTANCE = instance0;
        instance = instance0;
        Codec.registerDefaultInstance(VerificationEvent.class, instance0);
    }

    /**
     * Strings start empty rather than null; numbers and flags keep Java's zero and false, and the
     * nested messages stay null until set.
     */
    private VerificationEvent() {
        phoneNumber = "";
        businessId = "";
        businessName = "";
        trackedNumber = "";
        primaryDetail = "";
        secondaryDetail = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Shifting by one maps operation 1 to case 0 and leaves operation 2 without a case, so it
        // returns null as unknown numbers do.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new VerificationEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once; the second read inside the lock keeps two racing
                // threads from each storing a parser, and volatile lets readers see it fully
                // built.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VerificationEvent.class) {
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
