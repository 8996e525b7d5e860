/*
 * Message type with three ints: flags, height and width. The static block builds one default
 * instance when the class loads and registers it with Codec. The a method answers operation codes
 * with that default, a new instance, a builder, message info or a parser created once.
 */
package unnamed;

public final class SizeMessage3 extends Codec implements MessageLiteOrBuilder {
    private SizeMessage3() {
    }

    public static final SizeMessage3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        SizeMessage3 defaultInstance = DEFAULT_INSTANCE = new SizeMessage3();
        Codec.registerDefaultInstance(SizeMessage3.class, defaultInstance);
    }
    public int flags;
    public int height;
    public int width;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            // SmallValueChecker.INSTANCE, which accepts only 0, 1 and 2, is the one non-string
            // entry in this info array.
            Object[] objectArray = new Object[] {"", "", SmallValueChecker.INSTANCE, ""};
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new SizeMessage3();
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
            synchronized (SizeMessage3.class) {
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
