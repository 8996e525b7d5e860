package unnamed;

public final class ContactMessage extends tox implements tqg {
    private ContactMessage() {
        title = "";
        subtitle = "";
    }

    public static final ContactMessage DEFAULT_INSTANCE;
    private static volatile tql PARSER;

    static {
        ContactMessage defaultInstance = DEFAULT_INSTANCE = new ContactMessage();
        tox.q(ContactMessage.class, defaultInstance);
    }
    public String title;
    public String subtitle;
    public int flags;
    public int priority;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objectArray = new Object[] {"", "", "", ""};
            return tox.r(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new ContactMessage();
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
            synchronized (ContactMessage.class) {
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
