/*
 * Message type whose work is done by the dispatch method a, which switches on an operation number.
 * Depending on that number, it returns a fresh instance, a builder over the default instance, the
 * default instance itself, a parser created lazily once, or message info whose object array names
 * StringPairMessage.class. The static block creates the default instance and registers it with
 * Codec when the class loads. That happens before any branch of a can reference it.
 */
package unnamed;

public final class EmptyMessage extends Codec
        implements MessageLiteOrBuilder {
    private EmptyMessage() {
    }

    public static final EmptyMessage defaultInstance;

    private static volatile Parser parser;
    public ProtoList unknownFields;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                // Operation 1 returns the constant byte 1, and arg1 is ignored by every case.
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{
                        "",
                        StringPairMessage.class,
                };
                return Codec.newMessageInfo(defaultInstance, "", objects);
            case 4:
                return new EmptyMessage();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked lazy creation: the volatile field is read once without a lock,
                // then rechecked under the class lock. Concurrent callers therefore build and
                // publish at most one DefaultParser.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (EmptyMessage.class) {
                        parser1 = EmptyMessage.parser;
                        if (parser1 == null) {
                            parser1 =
                                    new DefaultParser(defaultInstance);
                            parser = parser1;
                        }
                    }
                }
                return parser1;
            default:
                // Any operation number without a case, such as 2, yields null.
                return null;
        }
    }

    static {
        // Runs once at class load, so the default instance exists before cases 3, 5 and 6 use it.
        EmptyMessage instance = new EmptyMessage();
        defaultInstance = instance;
        Codec.registerDefaultInstance(EmptyMessage.class, defaultInstance);
    }

    {
        // Runs for every constructor call, including the default instance's, so unknownFields
        // starts as the ProtoArrayList.EMPTY reference rather than null.
        unknownFields = ProtoArrayList.EMPTY;
    }
}
