/*
 * Holds one call's extras as a flat message with one shared default instance, registered with
 * Codec when the class loads. Codec reaches the type through the dispatch method a, which hands
 * out that default, new instances, builders and one lazily made parser; the stored identifiers are
 * read back as CallIdentifier values through PARSER.
 */
package unnamed;

/** A protocol message (callType, flags, count, isVideoCall, entryMethod, bitField, position, primaryCount, secondaryCount, overWifi, eventType, bitField0, isRtt, callState, batchSize, maxQueue, flushIntervalMillis, identifiers, limitA, limitB, limitC, limitD, minLength, maxLength, minRank, maxRank, rateLimit, jitter, sourceCode, bitField0_). */
public final class CallExtras extends Codec implements MessageLiteOrBuilder {
    public static final CallExtras DEFAULT_INSTANCE;
    private static volatile Parser parser;

    /**
     * Converts a stored element of {@link #identifiers} (a wire number) to its
     * {@link CallIdentifier}, or to {@link CallIdentifier#UNKNOWN} when no constant has it.
     */
    public static final ObjectConverter PARSER = stored -> {
        CallIdentifier identifier = CallIdentifier.forNumber(((Integer) stored).intValue());
        // A number without a constant falls back to UNKNOWN, so a read never yields null; since
        // forNumber knows only 0, a stored 7 also reads as UNKNOWN.
        return identifier == null ? CallIdentifier.UNKNOWN : identifier;
    };
    public int callType;
    public int flags;
    public int count;
    public boolean isVideoCall;
    public int entryMethod;
    public int bitField;
    public int position;
    public int primaryCount;
    public int secondaryCount;
    public boolean overWifi;
    public int eventType;
    public int bitField0;
    public boolean isRtt;
    public int callState;
    public int batchSize;
    public int maxQueue;
    public long flushIntervalMillis;
    public ProtoList identifiers;
    public int limitA;
    public int limitB;
    public int limitC;
    public int limitD;
    public int minLength;
    public int maxLength;
    public int minRank;
    public int maxRank;
    public int rateLimit;
    public boolean jitter;
    public int sourceCode;
    public int bitField0_;

    static {
        // The default instance is built before it is registered, and both happen once, when the
        // class first initializes.
        CallExtras instance0 = new CallExtras();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallExtras.class, instance0);
    }

    private CallExtras() {
        // Starts the repeated identifiers as the empty list, so a new message never holds a null
        // list.
        identifiers = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Operation numbers are one-based: operation 1 lands on case 0 and returns byte 1, 3 gives
        // the message info, 4 a new instance; 2 and anything above 7 give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new CallExtras();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read without the lock, then re-read under the class lock,
                // so racing first calls build only one DefaultParser and all share it.
                Parser parser = CallExtras.parser;
                if (parser == null) {
                    synchronized (CallExtras.class) {
                        parser = CallExtras.parser;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            CallExtras.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
