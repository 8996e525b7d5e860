/*
 * Message class describing an event with a duration, a priority, a timestamp and three strings:
 * id, title and body. Its a(kind, arg) switch serves the Codec requests; kind 3 gives message info
 * with six entries, and kind 7 gives a parser made on the first request.
 */
package unnamed;

public final class SpamEventDetails extends Codec implements MessageLiteOrBuilder {
    private volatile static Parser parser = null;
    public static final SpamEventDetails defaultInstance = new SpamEventDetails();
    public long durationMillis;
    public int priority;
    public long timestamp;
    public String id = "";
    public String title = "";
    /**
     * Strings start empty and numbers start at 0, so an unset field reads as its default rather
     * than null.
     */
    public String body = "";

    static {
        Codec.registerDefaultInstance(SpamEventDetails.class, defaultInstance);
    }

    private SpamEventDetails() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {"", "", "", "", "", ""};
                return Codec.newMessageInfo(defaultInstance, "", messageInfo);
            }
            case 4:
                return new SpamEventDetails();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                // Only the first caller that finds no parser takes the lock, and the recheck
                // inside the lock keeps the parser to one.
                Parser parser = SpamEventDetails.parser;
                if (parser == null) {
                    synchronized (SpamEventDetails.class) {
                        parser = SpamEventDetails.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            SpamEventDetails.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
