/*
 * Defines a message with two ints and a byte field, one of the ints limited by ZeroOrOneValidator.
 * Its dispatch method yields the schema, instances, builders, the default and a single shared
 * parser.
 */
package unnamed;

public final class ViewMessage extends Codec implements MessageLiteOrBuilder {
    public int width_;
    /**
     * Starts as ByteString.EMPTY instead of null, so the default instance has a byte value.
     */
    public ByteString style_ = ByteString.EMPTY;
    public int height_;

    public static final ViewMessage DEFAULT_INSTANCE = new ViewMessage();

    static {
        Codec.registerDefaultInstance(ViewMessage.class, DEFAULT_INSTANCE);
    }

    private ViewMessage() {
    }

    @Override
    protected final Object a(int changedField, Object param) {
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                // The validator closes the array and applies to the field entry before it, which
                // admits only 0 or 1.
                java.lang.Object[] _fieldsAndFieldInfo = {
                        "",
                        "",
                        "",
                        ZeroOrOneValidator.INSTANCE,
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new ViewMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                // Read the volatile once outside the lock for speed, then again inside it so only
                // one parser is built.
                Parser tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (ViewMessage.class) {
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
