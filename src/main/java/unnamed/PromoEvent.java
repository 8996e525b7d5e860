package unnamed;

public final class PromoEvent
        extends tox
        implements tqg {
    public static final PromoEvent DEFAULT_INSTANCE;
    private static volatile tql PARSER;
    public int bitField0;
    public String details;
    public String eventName;
    public Promotion promoId;
    public long timestampMillis;

    static {
        PromoEvent promoEvent = new PromoEvent();
        DEFAULT_INSTANCE = promoEvent;
        tox.q(PromoEvent.class, promoEvent);
    }

    private PromoEvent() {
        eventName = "";
        details = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return tox.r(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new PromoEvent();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (PromoEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tot(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 7:
                return null;
            default:
                return null;
        }
    }
}
