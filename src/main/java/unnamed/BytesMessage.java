/*
 * Declares a message with one list field, payload, which starts as the shared
 * ProtoArrayList.EMPTY. Its method a always reports initialized and returns info, instances, a
 * builder, the default instance or a lazily cached parser.
 */
package unnamed;

public final class BytesMessage extends Codec
        implements MessageLiteOrBuilder {
    private BytesMessage() {
        // The payload of each fresh instance, DEFAULT_INSTANCE included, is this same shared EMPTY
        // object.
        payload = ProtoArrayList.EMPTY;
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
                Object[] objects = new Object[]{""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BytesMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built only once: the second read of PARSER inside the lock catches
                // a parser already set by a thread that won the race.
                parser = PARSER;
                if (parser == null) {
                    synchronized (BytesMessage.class) {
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

    public static final BytesMessage DEFAULT_INSTANCE =  new BytesMessage();
    public ProtoList payload;
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(BytesMessage.class, DEFAULT_INSTANCE);
    }
}
