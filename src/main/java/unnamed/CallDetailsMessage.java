/*
 * Message type holding the inputs of the call details screen: a DataSourceIdList in b, a
 * CallDetailsMessage2 in c, and a boolean in d that gates assisted dialing for voice call-backs.
 * The static block registers a single default instance with Codec. The protected dispatch method
 * returns, by operation index, the byte 1, a message info, a new instance, a builder, the default
 * instance, or a parser created on first use.
 */
package unnamed;

public final class CallDetailsMessage extends Codec implements MessageLiteOrBuilder {
    /**
     * Volatile so that a parser published by one thread is fully visible to threads that read the
     * field without the lock.
     */
    private static volatile Parser PARSER;
    public static final CallDetailsMessage DEFAULT_INSTANCE = new CallDetailsMessage();
    public int hasBits;
    public DataSourceIdList b;
    public CallDetailsMessage2 c;
    public boolean d;

    static {
        Codec.registerDefaultInstance(CallDetailsMessage.class, CallDetailsMessage.DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and the dispatch method's new-instance
     * case.
     */
    private CallDetailsMessage() {
    }

    @Override
    protected final Object a(int method, Object arg2) {
        // Generated-message operations, selected by index.
        switch(method) {
            case 1: {
                return (byte)1;
            }
            case 3: {
                Object[] messageInfoFields = {"", "", "", ""};
                return Codec.newMessageInfo(CallDetailsMessage.DEFAULT_INSTANCE, "", messageInfoFields);
            }
            case 4: {
                return new CallDetailsMessage();
            }
            case 5: {
                return new MessageBuilder(CallDetailsMessage.DEFAULT_INSTANCE);
            }
            case 6: {
                return CallDetailsMessage.DEFAULT_INSTANCE;
            }
            case 7: {
                Parser parser = CallDetailsMessage.PARSER;
                // Double-checked creation: the field is re-read under the class lock, so
                // concurrent first calls store only one DefaultParser.
                if(parser == null) {
                    synchronized(CallDetailsMessage.class) {
                        parser = CallDetailsMessage.PARSER;
                        if(parser == null) {
                            parser = new DefaultParser(CallDetailsMessage.DEFAULT_INSTANCE);
                            CallDetailsMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any index not listed, such as 0 or 2, returns null.
        return null;
    }
}
