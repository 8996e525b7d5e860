package unnamed;

public final class CallEvent2 extends Codec implements MessageLiteOrBuilder {
    public static final CallEvent2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public boolean isFlagged_;
    public boolean isSpamPredictedByMlModel_;
    public boolean isSpamPredictedByMlModelV2_;
    public boolean isSpamPredictedByMlModelV3_;
    public CallTiming callTiming_;
    public CallDetails callDetails_;
    public SpamDetails spamDetails_;
    public int callType_;
    public int spamCallType_;
    public ReviewInfo reviewInfo_;
    public boolean isFakeCall_;
    public int reviewStatus_;
    public boolean isLocalSpam_;
    public CallFlagsState callFlagsState_;
    public CallerInfo callerInfo_;
    public CallerIdRouting callerIdRouting_;
    public int bitField0_;
    public TranscriptInfo transcriptInfo_;
    public FeedbackInfo feedbackInfo_;
    public int status_;
    public int transcriptResponseCode_;
    public int optionalCallDuration_;
    public int spamuiContactType_;
    public int spamLogic_;
    public int callSpamFlag_;
    public int spamProbability_;
    public CallSummary callSummary_;
    public ScreeningInfo screeningInfo_;
    public boolean transcribed_;
    public RecordingInfo recordingInfo_;
    public DeviceInfo deviceInfo_;
    public int botScore_;
    public boolean blocked_;
    public int contactSource_;
    public int jobAttemptCount_;
    public int errorType_;
    public int callDirection_;
    public int ringCount_;
    public boolean answered_;
    public int retryCount_;
    public boolean voicemail_;
    public String phoneNumberHash_ = "";
    public ProtoList reponses_ = ProtoArrayList.EMPTY;
    public ProtoList matchedRules_ = ProtoArrayList.EMPTY;
    public String spamLogicVersion_;
    public int appVersion_;
    public int recordingDuration_;
    public int fileSize_;
    public int simSlot_;
    public int lineIndex_;

    static {
        CallEvent2 freshInternal = new CallEvent2();
        DEFAULT_INSTANCE = freshInternal;
        Codec.registerDefaultInstance(CallEvent2.class, DEFAULT_INSTANCE);
    }

    private CallEvent2() {
        ProtoArrayList emptyList = ProtoArrayList.EMPTY;
        spamLogicVersion_ = "";
        appVersion_ = -1;
        recordingDuration_ = -1;
        fileSize_ = -1;
        simSlot_ = -1;
        lineIndex_ = -1;
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object a(int methodNo, Object argument) {
        Parser parser;
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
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
                Parser protoParser = PARSER;
                if (protoParser == null) {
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
