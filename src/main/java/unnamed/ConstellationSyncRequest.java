/*
 * A message of six fields: two booleans (previouslyVerified, consented), two ints (syncStatus,
 * statusCode) and two nested messages (subconfig, a DurationMessage, and requestConfig, a
 * ConstellationConfig). Its default instance is registered with Codec when the class loads, and
 * a() answers Codec's numbered requests with it, with builders and new instances, with the layout,
 * or with a shared parser.
 */
package unnamed;

/** A protocol message (previouslyVerified, syncStatus, consented, subconfig, statusCode, requestConfig). */
public final class ConstellationSyncRequest extends Codec implements MessageLiteOrBuilder {
    public static final ConstellationSyncRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public boolean previouslyVerified;
    public int syncStatus;
    public boolean consented;
    public DurationMessage subconfig;
    public int statusCode;
    public ConstellationConfig requestConfig;

    static {
        ConstellationSyncRequest instance0 = new ConstellationSyncRequest();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ConstellationSyncRequest.class, instance0);
    }

    private ConstellationSyncRequest() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Request 1 always gets the byte 1, with no look at the fields.
                return (byte) 1;
            case 2:
                // Six entries, one for each declared field.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new ConstellationSyncRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConstellationSyncRequest.class) {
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
