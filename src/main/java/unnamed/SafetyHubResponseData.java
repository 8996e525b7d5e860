/*
 * Message recording a call's start and end times in milliseconds, an emergency call id, a status
 * and a disconnect code, along with bitField0. The default instance is built and registered with
 * Codec when the class loads, and the operation hook supplies it, new instances, builders and a
 * shared parser.
 */
package unnamed;

/** A protocol message (bitField0, startTimeMillis, endTimeMillis, emergencyCallId, status, disconnectCode). */
public final class SafetyHubResponseData extends Codec implements MessageLiteOrBuilder {
    public static final SafetyHubResponseData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public long startTimeMillis;
    public long endTimeMillis;
    public String emergencyCallId;
    public int status;
    public int disconnectCode;

    static {
        SafetyHubResponseData instance0 = new SafetyHubResponseData();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(SafetyHubResponseData.class, instance0);
    }

    private SafetyHubResponseData() {
        // Only the string field needs a start value: without it the id would be null, while the
        // numeric fields already start at 0.
        emergencyCallId = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // For example, operation 7 lands on case 6 and gets the parser, while operation 2 lands on
        // case 1, which is not listed, and gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new SafetyHubResponseData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made on first request under the class lock, and the recheck inside
                // the lock keeps it to one instance.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SafetyHubResponseData.class) {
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
