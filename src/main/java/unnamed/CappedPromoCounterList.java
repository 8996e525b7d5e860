package unnamed;

public final class CappedPromoCounterList
        extends tox
        implements tqg {
    public static final CappedPromoCounterList DEFAULT_INSTANCE;
    private static volatile tql PARSER;
    public tpg counters;

    static {
        CappedPromoCounterList cappedPromoCounterList = new CappedPromoCounterList();
        DEFAULT_INSTANCE = cappedPromoCounterList;
        tox.q(CappedPromoCounterList.class, cappedPromoCounterList);
    }

    private CappedPromoCounterList() {
        counters = tqo.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return tox.r(DEFAULT_INSTANCE, "", new Object[]{"", PromoCounter.class});
            case 3:
                return new CappedPromoCounterList();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (CappedPromoCounterList.class) {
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
