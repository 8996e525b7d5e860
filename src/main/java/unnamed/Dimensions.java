/*
 * Message type with three ints and a label, registered as Codec's default for its class when
 * loaded; a(int, Object) maps request numbers to instances, a builder, a parser or message info.
 */
package unnamed;

public final class Dimensions extends Codec implements MessageLiteOrBuilder {
    public static final Dimensions defaultInstance = new Dimensions();
    public int value;
    public int list_;
    public int position_;
    public String label = "";

    private Dimensions() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        // Request numbers are shifted down by one before the switch, so 7 reaches the parser case
        // and 1 the constant byte 1.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new Dimensions();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Dimensions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        Codec.registerDefaultInstance(Dimensions.class, defaultInstance);
    }

    /**
     * Declared after the static block but still null until the first parser request, since it has
     * no initializer.
     */
    private static volatile Parser PARSER;
}
