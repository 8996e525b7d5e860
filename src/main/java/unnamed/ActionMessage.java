/*
 * Message type with an int kind and three string fields. A static block builds one shared default
 * instance when the class loads and registers it with Codec. The a method maps operation codes to
 * that default, a new instance, a MessageBuilder, message info, or a DefaultParser that it builds
 * on first request.
 */
package unnamed;

public final class ActionMessage extends Codec implements MessageLiteOrBuilder {
    private ActionMessage() {
        label = "";
        url = "";
        description = "";
    }

    public static final ActionMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        ActionMessage defaultInstance = DEFAULT_INSTANCE = new ActionMessage();
        Codec.registerDefaultInstance(ActionMessage.class, defaultInstance);
    }
    public int kind;
    public String label;
    public String url;
    public String description;

    // Dispatches the message runtime's per-type operations.
    @Override
    protected final Object a(int operation_type, Object argument) {
        // Codes are shifted down by one, so code 1 returns the byte 1 and codes 3 to 7 reach the
        // branches below; code 2 and any other code return null.
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objectArray = new Object[] {"", "", "", ""};
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new ActionMessage();
        }
        if (i == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i != 6) {
            return null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (ActionMessage.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
