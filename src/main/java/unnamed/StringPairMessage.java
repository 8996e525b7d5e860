/*
 * Message type holding key and value strings, served by the dispatch method a. Depending on the
 * operation number, a returns a fresh instance, a builder over the default instance, the default
 * instance, a lazily built parser, or message info built from a two-entry array. The static block
 * creates and registers the default instance with Codec at class load.
 */
package unnamed;

public final class StringPairMessage extends Codec
        implements MessageLiteOrBuilder {
    private StringPairMessage() {
    }

    public static final StringPairMessage defaultInstance;

    public String key;
    public String value;

    private static volatile Parser parser;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                // Operation 1 returns the constant byte 1; arg1 is ignored by every case.
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{
                        "",
                        "",
                };
                return Codec.newMessageInfo(defaultInstance, "", objects);
            case 4:
                return new StringPairMessage();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked lazy creation: the volatile field is read once without a lock,
                // then rechecked under the class lock, so at most one DefaultParser is published.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (StringPairMessage.class) {
                        parser1 = StringPairMessage.parser;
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
        // Runs once at class load, before any branch of a references the default instance.
        StringPairMessage instance = new StringPairMessage();
        defaultInstance = instance;
        Codec.registerDefaultInstance(StringPairMessage.class, defaultInstance);
    }

    {
        // Both strings start empty rather than null for every instance, including the default one.
        key = "";
        value = "";
    }
}
