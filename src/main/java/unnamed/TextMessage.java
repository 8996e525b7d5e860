/*
 * Defines a message with a string and an int. Its dispatch method returns the schema, new
 * instances, a builder, the registered default or a shared parser.
 */
package unnamed;

public final class TextMessage extends Codec implements MessageLiteOrBuilder {
    public String text_ = "";
    public int source_;

    public static final TextMessage DEFAULT_INSTANCE = new TextMessage();

    static {
        Codec.registerDefaultInstance(TextMessage.class, DEFAULT_INSTANCE);
    }

    private TextMessage() {
    }

    @Override
    protected final Object a(int changedField, Object param) {
        // x runs from changedField minus one. The byte 1, the schema, an instance, a builder, the
        // default and the parser sit at x 0, 2, 3, 4, 5 and 6.
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                java.lang.Object[] _fieldsAndFieldInfo = {
                        "",
                        "",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new TextMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                // The volatile read lets threads skip the lock after the first creation; the
                // locked re-read keeps the parser unique.
                Parser tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (TextMessage.class) {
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
