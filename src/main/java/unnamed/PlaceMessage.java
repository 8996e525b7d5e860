package unnamed;

public final class PlaceMessage extends tox implements tqg {
    private PlaceMessage() {
    }

    public static final PlaceMessage DEFAULT_INSTANCE;
    private static volatile tql PARSER;

    static {
        PlaceMessage defaultInstance = DEFAULT_INSTANCE = new PlaceMessage();
        tox.q(PlaceMessage.class, defaultInstance);
    }
    public tne location;
    private int revision;
    public PositionMessage geometry;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objectArray = new Object[] {"", "", ""};
            return tox.r(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new PlaceMessage();
        }
        if (i == 4) {
            return new tos(DEFAULT_INSTANCE);
        }
        if (i == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i != 6) {
            return null;
        }
        tql parser = PARSER;
        if (parser == null) {
            synchronized (PlaceMessage.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new tot(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
