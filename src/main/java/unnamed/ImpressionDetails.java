package unnamed;

/** A protocol message (presenceBits, versionName, number, timestampSeconds, simCountryIso, networkCountryIso, type, spamPreference). */
public final class ImpressionDetails extends Codec implements MessageLiteOrBuilder {
    public static final ImpressionDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int presenceBits;
    public String versionName;
    public String number;
    public long timestampSeconds;
    public String simCountryIso;
    public String networkCountryIso;
    public int type;
    public boolean spamPreference;

    static {
        ImpressionDetails instance0 = new ImpressionDetails();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ImpressionDetails.class, instance0);
    }

    /**
     * The step before an impression's fields are written. The callers write every field they
     * use themselves and read none back, so this step changes nothing.
     */
    public static void prepare(ImpressionDetails details) {
        details.getClass();
    }

    /**
     * The step after an impression's fields are written, before it is built. As with
     * {@link #prepare}, no caller shows a field it sets, so it changes nothing.
     */
    public static void finish(ImpressionDetails details) {
        details.getClass();
    }

    private ImpressionDetails() {
        versionName = "";
        number = "";
        simCountryIso = "";
        networkCountryIso = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", ""});
            case 3:
                return new ImpressionDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ImpressionDetails.class) {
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
