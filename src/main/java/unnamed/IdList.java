/*
 * Message class that carries one list, ids. Its a(kind, arg) switch hands out the message info,
 * new instances, builders, the default instance and the parser, and it reports 1 for kind 1.
 */
package unnamed;

public final class IdList extends Codec implements MessageLiteOrBuilder {
    private volatile static Parser parser = null;
    public static final IdList defaultInstance = new IdList();
    /**
     * Because ids starts as the shared EMPTY list rather than null, code that reads a fresh
     * message can iterate it without a null check.
     */
    public ProtoList ids = ProtoArrayList.EMPTY;

    static {
        Codec.registerDefaultInstance(IdList.class, defaultInstance);
    }

    private IdList() {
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
                return new IdList();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                // The parser is created lazily with a double check, so it is built only on the
                // first request.
                Parser parser = IdList.parser;
                if (parser == null) {
                    synchronized (IdList.class) {
                        parser = IdList.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            IdList.parser = parser;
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
