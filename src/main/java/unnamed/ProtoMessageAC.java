/*
 * Holds a message of a string value, an int index and a string name, and answers the Codec base
 * class's numbered requests through a. The static block makes and registers one shared default
 * instance, which the builder, default and parser requests return or wrap.
 */
package unnamed;

/** A protocol message (value, index, name). */
public final class ProtoMessageAC extends Codec implements MessageLiteOrBuilder {
    public static final ProtoMessageAC DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String value;
    public int index;
    public String name;

    static {
        ProtoMessageAC instance0 = new ProtoMessageAC();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ProtoMessageAC.class, instance0);
    }

    private ProtoMessageAC() {
        value = "";
        name = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The switch runs on method minus one, so method 7 reaches case 6. Method 2, and any
        // number outside 1 to 7, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new ProtoMessageAC();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER means that at most one parser
                    // is made, even when threads race.
                    synchronized (ProtoMessageAC.class) {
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
