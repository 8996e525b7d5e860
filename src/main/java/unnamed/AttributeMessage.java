/*
 * Declares a message holding one map field, attributes, which the constructor sets to
 * FieldMap.EMPTY. Its lone method a switches on a selector and returns one of these: the
 * initialization flag, message info built with FieldDefaults.defaults, a fresh instance, a
 * builder, the shared default instance, or a parser made once and cached.
 */
package unnamed;

public final class AttributeMessage extends Codec
        implements MessageLiteOrBuilder {
    private AttributeMessage() {
        attributes = FieldMap.EMPTY;
        ProtoArrayList empty = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        @SuppressWarnings("unchecked") Parser parser;
        // The selector is shifted by one, so methodToInvoke 1 reaches case 0 and 7 reaches case 6.
        // A value of 2, or any value outside 1 and 3 to 7, falls to default and yields null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", FieldDefaults.defaults};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AttributeMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (AttributeMessage.class) {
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

    public static final AttributeMessage DEFAULT_INSTANCE =  new AttributeMessage();
    private FieldMap attributes;
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(AttributeMessage.class, DEFAULT_INSTANCE);
    }
}
