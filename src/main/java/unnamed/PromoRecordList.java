package unnamed;

public final class PromoRecordList
        extends tox
        implements tqg {
    public static final PromoRecordList DEFAULT_INSTANCE;
    private static volatile tql PARSER;
    public tpg records;

    static {
        PromoRecordList promoRecordList = new PromoRecordList();
        DEFAULT_INSTANCE = promoRecordList;
        tox.q(PromoRecordList.class, promoRecordList);
    }

    private PromoRecordList() {
        records = tqo.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return tox.r(DEFAULT_INSTANCE, "", new Object[]{"", PromoRecord.class});
            case 3:
                return new PromoRecordList();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                tql parser = PARSER;
                if (parser == null) {
                    synchronized (PromoRecordList.class) {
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
