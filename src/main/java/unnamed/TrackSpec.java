/*
 * Holds a message made of six PointMessage fields and an int. The method a answers the Codec
 * base's numbered requests with a marker byte, the message info, a new empty instance, a builder,
 * the shared default instance or a parser made on first use. The static block makes the default
 * instance and registers it with Codec when the class loads.
 */
package unnamed;

/** A protocol message (firstColor, secondColor, thirdColor, presentFields, fifthColor, fourthColor, sixthColor). */
public final class TrackSpec extends Codec implements MessageLiteOrBuilder {
    public static final TrackSpec DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public PointMessage firstColor;
    public PointMessage secondColor;
    public PointMessage thirdColor;
    public int presentFields;
    public PointMessage fifthColor;
    public PointMessage fourthColor;
    public PointMessage sixthColor;

    static {
        TrackSpec instance0 = new TrackSpec();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(TrackSpec.class, instance0);
    }

    private TrackSpec() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The request number is shifted down by one, so request 1 reaches case 0. Request 2 and
        // any number without a case return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
            case 3:
                return new TrackSpec();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. The volatile field is read without a lock and
                // read again under the class lock, so calls that race on the first request store a
                // single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TrackSpec.class) {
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
