package unnamed;

/** A protocol message (durationSeconds). */
public final class AccountHandleInfo extends Codec implements MessageLiteOrBuilder {
    public static final AccountHandleInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int durationSeconds;

    static {
        AccountHandleInfo instance0 = new AccountHandleInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(AccountHandleInfo.class, instance0);
    }

    private AccountHandleInfo() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new AccountHandleInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountHandleInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
