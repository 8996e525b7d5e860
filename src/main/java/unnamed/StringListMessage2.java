/*
 * Message type with only an unknownFields list, served by the dispatch method a. Depending on the
 * operation number, a returns a fresh instance, a builder over the default instance, the default
 * instance, a lazily built parser, or message info built from a single-entry array. The static
 * block creates and registers the default instance with Codec at class load.
 */
package unnamed;

public final class StringListMessage2 extends
        Codec implements MessageLiteOrBuilder {
    private StringListMessage2() {
    }

    public static final StringListMessage2 defaultInstance;

    private static volatile Parser parser;
    public ProtoList unknownFields;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                // Operation 1 returns the constant byte 1; arg1 is ignored by every case.
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{
                        "",
                };
                return Codec.newMessageInfo(defaultInstance, "", objects);
            case 4:
                return new StringListMessage2();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked lazy creation: the volatile field is read without a lock, then
                // rechecked under the class lock, so at most one DefaultParser is built.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (StringListMessage2.class) {
                        parser1 = parser;
                        if (parser1 == null) {
                            parser1 =
                                    new DefaultParser(defaultInstance);
                            parser = parser1;
                        }
                    }
                }
                return parser1;
            default:
                // Operation numbers without a case, such as 2, return null.
                return null;
        }
    }

    static {
        // Runs once at class load, before any case of a can reference the default instance.
        StringListMessage2 instance = new StringListMessage2();
        defaultInstance = instance;
        Codec.registerDefaultInstance(StringListMessage2.class, defaultInstance);
    }

    {
        // Runs for every constructor call, including the default instance's, so unknownFields
        // starts as the ProtoArrayList.EMPTY reference rather than null.
        unknownFields = ProtoArrayList.EMPTY;
    }
}
