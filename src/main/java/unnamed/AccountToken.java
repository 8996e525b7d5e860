package unnamed;

public final class AccountToken extends tox implements tqg {
    public static final AccountToken defaultInstance = new AccountToken();
    private int bitField0_;
    public String payload_ = "";
    private static volatile tql PARSER;

    private AccountToken() {
        // The shared empty list is read but not used.
        tqo emptyList = tqo.b;
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return tox.r(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new AccountToken();
            case 4:
                return new tos(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (AccountToken.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tot(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        tox.q(AccountToken.class, defaultInstance);
    }
}
