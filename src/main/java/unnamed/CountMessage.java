/*
 * Message class that holds one int, count. Its single a(kind, arg) method answers each request
 * kind from the Codec machinery with one of these: a constant, the message info, a new instance, a
 * builder, the default instance, or a parser that is built lazily. The default instance is created
 * before the static block registers it.
 */
package unnamed;

public final class CountMessage extends Codec implements MessageLiteOrBuilder {
    private volatile static Parser parser = null;
    public static final CountMessage defaultInstance = new CountMessage();
    public int count;

    static {
        Codec.registerDefaultInstance(CountMessage.class, defaultInstance);
    }

    private CountMessage() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {""};
                return Codec.newMessageInfo(defaultInstance, "", messageInfo);
            }
            case 4:
                return new CountMessage();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                // Double-checked locking on the volatile field means concurrent callers end up
                // sharing one DefaultParser.
                Parser parser = CountMessage.parser;
                if (parser == null) {
                    synchronized (CountMessage.class) {
                        parser = CountMessage.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            CountMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
