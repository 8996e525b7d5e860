/*
 * A message type with one string field, description, and the generic dispatch that creates
 * instances, builders and a lazily made parser around the registered default instance.
 */
package unnamed;

/** A protocol message (description). */
public final class CallerIdLabel extends Codec implements MessageLiteOrBuilder {
    public static final CallerIdLabel DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Starts empty, not null, in every instance including the default one.
     */
    public String description = "";

    static {
        CallerIdLabel instance0 = new CallerIdLabel();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallerIdLabel.class, instance0);
    }

    private CallerIdLabel() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                // A new instance on each call, separate from the default instance.
                return new CallerIdLabel();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read into a local so the volatile field is read only once on the fast path.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallerIdLabel.class) {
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
