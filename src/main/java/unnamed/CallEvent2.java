/*
 * Holds one call event as a message object of flags, limits, nested call messages, two strings and
 * two lists, and serves its schema, instances, builder and parser through the numbered hook a. A
 * static block makes the single default instance and registers it with Codec when the class loads,
 * and later requests for the default, a builder or the parser all go back to that object. Five
 * integer limits start at -1 instead of 0, so a fresh or default event differs from an all-zero
 * one in those fields.
 */
package unnamed;

public final class CallEvent2 extends Codec implements MessageLiteOrBuilder {
    public static final CallEvent2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public boolean debugEnabled;
    public boolean trackingEnabled;
    public boolean strictMode;
    public boolean autoRetry;
    public CallTiming timing;
    public CallFlags sourceInfo;
    public CallSpamInfo featureFlags;
    public int priority;
    public int retentionDays;
    public ReviewInfo reviewInfo_;
    public boolean enabledA;
    public int limitA;
    public boolean enabledB;
    public CallFlagsState spamOptions;
    public CallerInfo callerInfo_;
    public CallMetadata networkSettings;
    public int version;
    public TranscriptInfo transcriptInfo_;
    public FeedbackInfo feedbackInfo_;
    public int limitB;
    public int limitC;
    public int limitD;
    public int weight;
    public int minLength;
    public int maxLength;
    public int minRank;
    public CallTimelineProto cacheSettings;
    public CallTimingData timingSettings;
    public boolean enabledC;
    public CallFeatureInfo audioSettings;
    public ClientSettings modelSettings;
    public int maxRank;
    public boolean useLocalModel;
    public int queueSize;
    public int rateLimit;
    public int sampleRate;
    public int windowSize;
    public int threshold;
    public boolean allowCallLog;
    public int retryCount;
    public boolean enabledD;
    /**
     * Strings start empty and both lists start as the shared ProtoArrayList.EMPTY, so only the
     * nested message references of a fresh event are null.
     */
    public String name = "";
    public ProtoList reasonCodes = ProtoArrayList.EMPTY;
    public ProtoList tagList = ProtoArrayList.EMPTY;
    public String label = "";
    public int timeoutMillis;
    public int minScore;
    public int maxScore;
    public int pollIntervalMillis;
    public int batchSize;

    static {
        // Built through the private constructor, so the default carries the -1 limits set there;
        // it is assigned before registration, so Codec receives the finished object.
        CallEvent2 freshInternal = new CallEvent2();
        DEFAULT_INSTANCE = freshInternal;
        Codec.registerDefaultInstance(CallEvent2.class, DEFAULT_INSTANCE);
    }

    private CallEvent2() {
        ProtoArrayList emptyList = ProtoArrayList.EMPTY;
        label = "";
        // These five limits start at -1 rather than Java's 0, and code reading them must treat -1
        // as their starting value.
        timeoutMillis = -1;
        minScore = -1;
        maxScore = -1;
        pollIntervalMillis = -1;
        batchSize = -1;
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object a(int methodNo, Object argument) {
        Parser parser;
        // methodNo is shifted down by one, so 1 maps to case 0 and 7 to case 6; methodNo 2, and
        // any number below 1 or above 7, falls through to null.
        switch (methodNo - 1) {
            case 0:
                // Reports the initialized marker as the byte 1 whatever the fields hold.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Builds the schema from the default instance, an info string and an ordered
                // object list. SpamReasonVerifier, CallFlagPredicate, ZeroToTwoPredicate,
                // ClassificationVerifier and the ContactSource2, CallEventSpamFlag and
                // CallIdentifier verifiers sit at fixed places in that list. A new array is made
                // on each call.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", SpamReasonVerifier.INSTANCE, "", CallFlagPredicate.INSTANCE, "", ContactSource2.internalGetVerifier(), "", "", "", "", "", "", "", "",
                        CallEventSpamFlag.internalGetVerifier(), "", "", "", "", "", "", CallIdentifier.internalGetVerifier(), "", "", "", "", "", "", ZeroToTwoPredicate.INSTANCE, "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", ClassificationVerifier.INSTANCE, "", "", "", "", "",
                        "", "", "", "" });
            case 3:
                return new CallEvent2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, so when a parser already exists
                // the call costs one read and takes no lock.
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    // The second read inside the class lock stops two threads that both saw null
                    // from each storing their own parser.
                    synchronized (CallEvent2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return protoParser;
        }
    }
}
