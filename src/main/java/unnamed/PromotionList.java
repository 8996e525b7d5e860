package unnamed;

public final class PromotionList
        extends tox
        implements tqg {
    public static final PromotionList DEFAULT_INSTANCE;
    private static volatile tql PARSER;
    public tpg promotions;

    static {
        PromotionList promotionList = new PromotionList();
        DEFAULT_INSTANCE = promotionList;
        tox.q(PromotionList.class, promotionList);
    }

    private PromotionList() {
        promotions = tqo.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return tox.r(DEFAULT_INSTANCE, "", new Object[]{"", Promotion.class});
            case 3:
                return new PromotionList();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (PromotionList.class) {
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
