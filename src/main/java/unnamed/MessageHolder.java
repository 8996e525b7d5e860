/*
 * Defines a message class with one instance field, message, which MessageSchema numbers 1 as the
 * only non-static field. The field starts as ProtoArrayList.EMPTY in every new instance.
 */
package unnamed;

/** A protocol message (message). */
public final class MessageHolder extends Codec implements MessageLiteOrBuilder {
    public static final MessageHolder DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ProtoList message;

    static {
        MessageHolder instance0 = new MessageHolder();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(MessageHolder.class, instance0);
    }

    private MessageHolder() {
        message = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Uses the same numbering as the other dispatchers: 4 builds a new instance and 6 returns
        // the default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new MessageHolder();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read under the class lock stops two threads from each storing a
                // parser, and volatile makes the stored parser visible to threads that skip the
                // lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MessageHolder.class) {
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
