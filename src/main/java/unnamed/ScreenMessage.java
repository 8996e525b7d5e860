/*
 * Defines a message with a string, three ints and a byte field; two of the ints carry range
 * validators. Its dispatch method yields the schema, instances, builders, the default and a parser
 * created once.
 */
package unnamed;

public final class ScreenMessage extends Codec implements MessageLiteOrBuilder {
    public String label_ = "";
    public int columns_;
    public int wrap_;
    /**
     * Starts as ByteString.EMPTY, so the default instance carries a non-null byte value.
     */
    public ByteString content_ = ByteString.EMPTY;
    public int rows_;

    public static final ScreenMessage DEFAULT_INSTANCE = new ScreenMessage();

    static {
        Codec.registerDefaultInstance(ScreenMessage.class, DEFAULT_INSTANCE);
    }

    private ScreenMessage() {
    }

    @Override
    protected final Object a(int changedField, Object param) {
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                // ZeroOrOneValidator admits 0 or 1 for one int field, and ZeroToTwoValidator
                // admits 0 to 2 for another. Each sits after the entry it checks.
                java.lang.Object[] _fieldsAndFieldInfo = {
                        "",
                        "",
                        "",
                        ZeroOrOneValidator.INSTANCE,
                        "",
                        "",
                        ZeroToTwoValidator.INSTANCE,
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new ScreenMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                // Double-checked creation: threads that find a parser already set never enter the
                // synchronized block.
                Parser tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (ScreenMessage.class) {
                        tmpPp = parser;
                        if (tmpPp == null)
                            parser = tmpPp = new DefaultParser(DEFAULT_INSTANCE);
                    }
                }
                return tmpPp;
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    private static volatile Parser parser;
}
