/*
 * Message type whose one field, extras, is a ProtoList that starts as ProtoArrayList.EMPTY in each
 * new instance. That includes the default instance, which the static block builds and registers
 * with Codec. Its a method returns that default, a new instance, a builder, a lazily made parser,
 * or message info.
 */
package unnamed;

public final class ExtraMessage extends Codec implements MessageLiteOrBuilder {
    private ExtraMessage() {
        ProtoArrayList emptyList = ProtoArrayList.EMPTY;
        extras = ProtoArrayList.EMPTY;
    }

    public static final ExtraMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        ExtraMessage defaultInstance = DEFAULT_INSTANCE = new ExtraMessage();
        Codec.registerDefaultInstance(ExtraMessage.class, defaultInstance);
    }
    public ProtoList extras;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            // PlaceMessage.class is the only type reference in this info array; the other entry is
            // a string.
            Object[] objectArray = new Object[] {"", PlaceMessage.class};
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new ExtraMessage();
        }
        if (i == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i != 6) {
            return null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (ExtraMessage.class) {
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
