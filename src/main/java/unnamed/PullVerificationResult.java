/*
 * Holds a call's pull verification result: counts, flags, a gRPC status, a status code and a
 * timeout. It answers the Codec base class's numbered requests through a. A static default
 * instance is registered once and shared by the builder, default and parser requests.
 */
package unnamed;

/** A protocol message (callVerified, pushVerified, pushNotificationReceived, pushNotificationExpired, pushNotificationUsed, pullVerified, grpcStatus, statusCode, timerActive, timeout). */
public final class PullVerificationResult extends Codec implements MessageLiteOrBuilder {
    public static final PullVerificationResult DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int callVerified;
    public int pushVerified;
    public int pushNotificationReceived;
    public int pushNotificationExpired;
    public boolean pushNotificationUsed;
    /**
     * Boxed, so it stays null until set, apart from true and false.
     */
    public Boolean pullVerified;
    /**
     * This and timeout are null on a fresh instance until a parse or a builder sets them.
     */
    public GrpcStatus grpcStatus;
    public int statusCode;
    public boolean timerActive;
    public DurationMessage timeout;

    static {
        PullVerificationResult instance0 = new PullVerificationResult();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(PullVerificationResult.class, instance0);
    }

    /**
     * Sets nothing: ints start at 0, booleans at false, and object fields at null.
     */
    private PullVerificationResult() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method minus one picks the case, so method 1 gives the byte 1 and method 7 gives the
        // parser. Other numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new PullVerificationResult();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // making two parsers.
                    synchronized (PullVerificationResult.class) {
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
