/*
 * Declares a message with no fields. Its method a always reports initialized (byte 1), builds its
 * info from a null object array, and creates a parser only on first request.
 */
package unnamed;

public final class BareMessage extends Codec
        implements MessageLiteOrBuilder {
    private BareMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        @SuppressWarnings("unchecked") Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BareMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read into a local, then read again under the class lock, so two racing
                // first calls cannot each install a different parser. Volatile makes the stored
                // parser visible to other threads.
                parser = PARSER;
                if (parser == null) {
                    synchronized (BareMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

    public static final BareMessage DEFAULT_INSTANCE =  new BareMessage();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(BareMessage.class, DEFAULT_INSTANCE);
    }
}
