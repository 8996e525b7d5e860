/*
 * Message class that holds two lists, first and second, and each starts as the shared
 * ProtoArrayList.EMPTY. Its a(kind, arg) switch answers the Codec requests with constants, new
 * instances, builders, the default instance or a parser, and any kind it does not list gets null.
 */
package unnamed;

public final class PairMessage extends Codec implements MessageLiteOrBuilder {
    private volatile static Parser parser = null;
    public static final PairMessage defaultInstance = new PairMessage();
    public ProtoList first = ProtoArrayList.EMPTY;
    public ProtoList second = ProtoArrayList.EMPTY;

    static {
        Codec.registerDefaultInstance(PairMessage.class, defaultInstance);
    }

    private PairMessage() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {"", ""};
                // The message info with its two entries is built anew on every kind 3 request.
                return Codec.newMessageInfo(defaultInstance, "", messageInfo);
            }
            case 4:
                return new PairMessage();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                // The field is checked twice, before and inside the class lock, so concurrent
                // first calls still store just one DefaultParser.
                Parser parser = PairMessage.parser;
                if (parser == null) {
                    synchronized (PairMessage.class) {
                        parser = PairMessage.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            PairMessage.parser = parser;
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
