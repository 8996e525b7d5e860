/*
 * Holds a spam report event as a message: the event type, a country code, a call id and the
 * number's record, with bitField as presence bits. Loading the class makes and registers one
 * default instance, and a answers Codec's numbered requests with that instance, a fresh message, a
 * builder over it, or a parser shared after first use.
 */
package unnamed;

/** A protocol message (bitField, type, countryIso, callId, record). */
public final class SpamReportEvent extends Codec implements MessageLiteOrBuilder {
    public static final SpamReportEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int type;
    public String countryIso;
    public long callId;
    public SpamNumberRecord record;

    static {
        SpamReportEvent instance0 = new SpamReportEvent();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(SpamReportEvent.class, instance0);
    }

    private SpamReportEvent() {
        // countryIso starts as the empty string, while the numbers start at 0 and record at null.
        countryIso = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Case k handles request k + 1, and case 1 is absent, so request 2 falls to the default
        // and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new SpamReportEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SpamReportEvent.class) {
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
