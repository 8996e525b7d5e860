package unnamed;

public final class EmptyMessage extends
        Codec implements
        MessageLiteOrBuilder {

    public static final EmptyMessage DEFAULT_INSTANCE;

    static {
        EmptyMessage defaultInstance = new EmptyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Codec.registerDefaultInstance(
                EmptyMessage.class, defaultInstance);
    }

    private EmptyMessage() {
    }

    // Operation codes of the message runtime, offset by one
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 3: {
                return new EmptyMessage();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = null;
                String info = "";
                return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
        }
    }

    private static volatile Parser PARSER;
}
