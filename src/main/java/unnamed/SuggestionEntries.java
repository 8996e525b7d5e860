package unnamed;

public final class SuggestionEntries extends tox implements tqg {
    public static final SuggestionEntries DEFAULT_INSTANCE;
    private static volatile tql PARSER;
    public tpg entries = tqo.b;

    private SuggestionEntries() {
    }

    @Override
    protected final Object a(int v, Object o) {
        switch (v - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = SuggestionDetails.class;
                return tox.r(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SuggestionEntries();
            case 4:
                return new tos(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                tql parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (SuggestionEntries.class) {
                    tql parser2 = PARSER;
                    if (parser2 == null) {
                        parser2 = new tot(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                    parser = parser2;
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        SuggestionEntries defaultInstance = new SuggestionEntries();
        DEFAULT_INSTANCE = defaultInstance;
        tox.q(SuggestionEntries.class, defaultInstance);
    }
}
