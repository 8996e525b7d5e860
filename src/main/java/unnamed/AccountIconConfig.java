package unnamed;

/** A protocol message (wifiIconType, lteIconType). */
public final class AccountIconConfig extends Codec implements MessageLiteOrBuilder {
    public static final AccountIconConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int wifiIconType;
    public int lteIconType;

    static {
        AccountIconConfig instance0 = new AccountIconConfig();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(AccountIconConfig.class, instance0);
    }

    private AccountIconConfig() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new AccountIconConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountIconConfig.class) {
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
