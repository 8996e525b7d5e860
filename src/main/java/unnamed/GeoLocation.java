/*
 * A protocol message with one int field, flags. Its single shared default instance is made and
 * registered with Codec when the class loads. Codec then gets the default, new instances, builders
 * and the parser through a(), asking by number.
 */
package unnamed;

/** A protocol message (flags). */
public final class GeoLocation extends Codec implements MessageLiteOrBuilder {
    public static final GeoLocation DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int flags;

    static {
        GeoLocation instance0 = new GeoLocation();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(GeoLocation.class, instance0);
    }

    private GeoLocation() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The method number is shifted down by one, so method 1 gives the byte 1 and method 7 the
        // parser. Numbers with no case, 2 among them, give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new GeoLocation();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GeoLocation.class) {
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
