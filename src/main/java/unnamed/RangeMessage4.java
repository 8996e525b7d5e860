/*
 * Message type holding two ints, start and end. The static block builds one default instance when
 * the class loads and registers it with Codec. The a method hands out that default, a fresh
 * instance, a builder, message info or a parser created on first request.
 */
package unnamed;

public final class RangeMessage4 extends Codec implements MessageLiteOrBuilder {
    private RangeMessage4() {
    }

    public static final RangeMessage4 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        RangeMessage4 defaultInstance = DEFAULT_INSTANCE = new RangeMessage4();
        Codec.registerDefaultInstance(RangeMessage4.class, defaultInstance);
    }
    public int start;
    public int end;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            // The info array ends with NonZeroResultFilter.INSTANCE after two string entries.
            Object[] objectArray = new Object[] {"", "", NonZeroResultFilter.INSTANCE};
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new RangeMessage4();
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
        // Double-checked on the volatile PARSER, so only one DefaultParser is stored.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (RangeMessage4.class) {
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
