package unnamed;

public final class CallsMessage extends tox
        implements tqg {
    public static final CallsMessage DEFAULT_INSTANCE;
    private static volatile tql PARSER;

    static {
        CallsMessage callsMessage = new CallsMessage();
        DEFAULT_INSTANCE = callsMessage;
        tox.q(CallsMessage.class, callsMessage);
    }

    private CallsMessage() {
    }

    @Override
    protected final Object a(int paramInt, Object paramObject) {
        tql parser;
        switch (paramInt) {
            case 1:
                return (byte) 1;
            case 3:
                return tox.r(DEFAULT_INSTANCE, "", null);
            case 4:
                return new CallsMessage();
            case 5:
                tos localBuilder = new tos(DEFAULT_INSTANCE);
                return localBuilder;
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                break;
            case 0:
                return null;
            default:
                return null;
        }
        parser = PARSER;
        if (parser == null) {
            synchronized (CallsMessage.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new tot(
                            DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
