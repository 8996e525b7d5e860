package unnamed;

public final class PromoEventList
        extends tox
        implements tqg {
    public static final PromoEventList DEFAULT_INSTANCE;
    private static volatile tql PARSER;
    public tpg events;

    static {
        PromoEventList promoEventList = new PromoEventList();
        DEFAULT_INSTANCE = promoEventList;
        tox.q(PromoEventList.class, promoEventList);
    }

    private PromoEventList() {
        events = tqo.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return tox.r(DEFAULT_INSTANCE, "", new Object[]{"", PromoEvent.class});
            case 3:
                return new PromoEventList();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (PromoEventList.class) {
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
