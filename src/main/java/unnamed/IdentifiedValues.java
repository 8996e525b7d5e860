/*
 * Message class that pairs a string identifier with a float list, values, and both start at their
 * empty defaults. Its a(kind, arg) switch serves the Codec requests: kind 3 builds message info
 * with two field entries, kinds 4 and 5 make a new instance and a builder, kind 6 returns the
 * default instance, and kind 7 returns the shared parser.
 */
package unnamed;

public final class IdentifiedValues extends Codec implements MessageLiteOrBuilder {
    private volatile static Parser parser = null;
    public static final IdentifiedValues defaultInstance = new IdentifiedValues();
    public String identifier = "";
    public FloatProtoList values = FloatArrayList.b;

    static {
        Codec.registerDefaultInstance(IdentifiedValues.class, defaultInstance);
    }

    private IdentifiedValues() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {"", ""};
                return Codec.newMessageInfo(defaultInstance, "", messageInfo);
            }
            case 4:
                return new IdentifiedValues();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                // The class lock is taken only while no parser is stored, so later calls read the
                // volatile field without locking.
                Parser parser = IdentifiedValues.parser;
                if (parser == null) {
                    synchronized (IdentifiedValues.class) {
                        parser = IdentifiedValues.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            IdentifiedValues.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
