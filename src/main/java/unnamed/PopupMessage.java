package unnamed;

/** A protocol message (pendingPosition, expandedPosition, entry, contentCase). */
public final class PopupMessage extends Codec implements MessageLiteOrBuilder {
    public static final PopupMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int pendingPosition;
    public int expandedPosition;
    public RealtimeRow entry;
    public int contentCase;

    static {
        PopupMessage instance0 = new PopupMessage();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(PopupMessage.class, instance0);
    }

    private PopupMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new PopupMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PopupMessage.class) {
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
