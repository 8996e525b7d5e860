package unnamed;

public final class CappedPromotionList
        extends tox
        implements tqg {
    public static final CappedPromotionList DEFAULT_INSTANCE;
    private static volatile tql PARSER;
    public tpg promotions;

    static {
        CappedPromotionList cappedPromotionList = new CappedPromotionList();
        DEFAULT_INSTANCE = cappedPromotionList;
        tox.q(CappedPromotionList.class, cappedPromotionList);
    }

    private CappedPromotionList() {
        promotions = tqo.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return tox.r(DEFAULT_INSTANCE, "", new Object[]{"", TypeEntry.class});
            case 3:
                return new CappedPromotionList();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (CappedPromotionList.class) {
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
