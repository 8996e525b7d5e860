/*
 * Holds an action type, a name and a nested HubIdMessage id, with a default instance registered
 * with Codec at class load; method a answers the same codes as HubIdMessage's, its message info
 * listing three entries.
 */
package unnamed;

/** A protocol message (actionType, name, id). */
public final class HubMessage extends Codec implements MessageLiteOrBuilder {
    public static final HubMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int actionType;
    public String name;
    /**
     * Not set by the constructor, so null until assigned, while name starts non-null and
     * actionType at 0.
     */
    public HubIdMessage id;

    static {
        HubMessage instance0 = new HubMessage();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(HubMessage.class, instance0);
    }

    private HubMessage() {
        name = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new HubMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the volatile field is read once into a local and re-read under
                // the class lock, so two racing threads store only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HubMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
