/*
 * Holds one call history reference, a row id, an entry type and an account id, as a message whose
 * shared default instance is registered with Codec at class load and served, with builders and one
 * parser, through a.
 */
package unnamed;

/** A protocol message (bitField, rowId, entryType, accountId). */
public final class CallHistoryProto extends Codec implements MessageLiteOrBuilder {
    public static final CallHistoryProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public long rowId;
    public int entryType;
    public String accountId;

    static {
        CallHistoryProto instance0 = new CallHistoryProto();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallHistoryProto.class, instance0);
    }

    private CallHistoryProto() {
        // The account id starts non-null, so readers of a new message need no null check.
        accountId = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Dispatch is one-based: 3 gives the message info, 5 a builder, 6 the default instance; 2
        // or 8 give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new CallHistoryProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallHistoryProto.class) {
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
