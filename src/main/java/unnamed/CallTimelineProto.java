/*
 * Holds ten public fields of one message type (a presence bit field, eight long durations and a
 * boolean) and answers the generic message dispatch with an initialized marker, the message
 * layout, fresh instances, builders, the shared default instance or a lazily created parser.
 */
package unnamed;

/** A protocol message (bitField0, durationA, durationB, durationC, durationD, isFast, durationE, durationF, durationH, durationG). */
public final class CallTimelineProto extends Codec implements MessageLiteOrBuilder {
    public static final CallTimelineProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public long durationA;
    public long durationB;
    public long durationC;
    public long durationD;
    public boolean isFast;
    public long durationE;
    public long durationF;
    public long durationH;
    public long durationG;

    static {
        // The default instance is built and registered once when the class loads, before any
        // dispatch case can hand it out.
        CallTimelineProto instance0 = new CallTimelineProto();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallTimelineProto.class, instance0);
    }

    private CallTimelineProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Cases are shifted by one: method 7 reaches case 6 and returns the parser, while method 2
        // and any value outside 1 to 7 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new CallTimelineProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallTimelineProto.class) {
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
