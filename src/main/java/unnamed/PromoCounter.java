package unnamed;

public final class PromoCounter
        extends tox
        implements tqg {
    public static final PromoCounter DEFAULT_INSTANCE;
    private static volatile tql PARSER;
    public int count;
    public Dimensions key;
    public int limit;

    static {
        PromoCounter promoCounter = new PromoCounter();
        DEFAULT_INSTANCE = promoCounter;
        tox.q(PromoCounter.class, promoCounter);
    }

    private PromoCounter() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return tox.r(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PromoCounter();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (PromoCounter.class) {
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
