/*
 * Holds one string id; a single shared default instance is created and registered with Codec when
 * the class loads, and method a hands out that instance, new instances, a builder, the message
 * info and a lazily made parser by code.
 */
package unnamed;

/** A protocol message (id). */
public final class HubIdMessage extends Codec implements MessageLiteOrBuilder {
    public static final HubIdMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String id;

    static {
        HubIdMessage instance0 = new HubIdMessage();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(HubIdMessage.class, instance0);
    }

    private HubIdMessage() {
        id = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Codes are offset by one: method 1 gives 1, 3 the message info, 4 a new instance, 5 a
        // builder, 6 the default instance, 7 the parser; 2 and any other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new HubIdMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HubIdMessage.class) {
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
