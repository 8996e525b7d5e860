/*
 * Declares an extendable message with a count and an OptionList, which the constructor leaves
 * null; AudioMessage holds one as its encoder field. Method a memoizes initialization, returns an
 * ExtendableBuilder for case 4, and builds its parser once under the class lock.
 */
package unnamed;

public final class OptionsMessage extends ExtendableCodec
        implements MessageLiteOrBuilder {
    private int count;
    private OptionList options;
    private byte memoizedIsInitialized = 2;

    private OptionsMessage() {
        ProtoArrayList empty = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        @SuppressWarnings("unchecked") Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            default:
                // Unmatched selectors store 0 when arg1 is null, else 1, and return null. For
                // example, methodToInvoke 2 with a non-null argument sets the flag to 1.
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new OptionsMessage();
            case 4:
                // Extendable messages here get ExtendableBuilder, while the plain Codec subclasses
                // get MessageBuilder.
                return new ExtendableBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (OptionsMessage.class) {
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

    public static final OptionsMessage DEFAULT_INSTANCE =  new OptionsMessage();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(OptionsMessage.class, DEFAULT_INSTANCE);
    }
}
