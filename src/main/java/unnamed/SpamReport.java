/*
 * Holds a spam report as a message: where it came from, the country code, the reported number's
 * record, a list key and the stored status details. bitField0 holds presence bits, and
 * SpamReportDetailsAdder ORs 0x10 into it when it adds the details. One default instance is built
 * and registered with Codec when the class loads, and a answers Codec's numbered requests.
 */
package unnamed;

/** A protocol message (bitField0, reportSource, countryIso, numberRecord, spamListKey, reportDetails). */
public final class SpamReport extends Codec implements MessageLiteOrBuilder {
    public static final SpamReport DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public int reportSource;
    public String countryIso;
    public SpamNumberRecord numberRecord;
    public int spamListKey;
    public SpamStatusRecord reportDetails;

    static {
        SpamReport instance0 = new SpamReport();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(SpamReport.class, instance0);
    }

    private SpamReport() {
        countryIso = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new SpamReport();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The volatile PARSER is checked again under the class lock, so threads that race
                // here build only one parser between them.
                if (parser == null) {
                    synchronized (SpamReport.class) {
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
