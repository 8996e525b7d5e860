/*
 * Declares the stored spam status message: spam status and category, creation time, spoof and
 * STIR/SHAKEN statuses among others, presence bits, a nested details message and a call id.
 * SpamReportDetailsAdder copies a found record into a report, and SpamLookupEntry keeps one for
 * each cached number. Class loading builds one default instance under two names and registers it
 * with Codec, and a answers Codec's numbered requests.
 */
package unnamed;

/** A protocol message (spamStatus, spamCategory, bitField0, creationTimeMillis, spoofStatus, stirShakenStatus, patronusStatus, presenceBits, details, callId). */
public final class SpamStatusRecord extends Codec implements MessageLiteOrBuilder {
    public static final SpamStatusRecord DEFAULT_INSTANCE;
    public static final SpamStatusRecord defaultInstance;
    private static volatile Parser PARSER;
    public int spamStatus;
    public int spamCategory;
    public int bitField0;
    public long creationTimeMillis;
    public int spoofStatus;
    public int stirShakenStatus;
    public int patronusStatus;
    public int presenceBits;
    public SpamStatusDetails details;
    public String callId;

    static {
        SpamStatusRecord instance0 = new SpamStatusRecord();
        DEFAULT_INSTANCE = instance0;
        defaultInstance = instance0;
        Codec.registerDefaultInstance(SpamStatusRecord.class, instance0);
    }

    private SpamStatusRecord() {
        // callId is the only string field, and the only one set here, so it is empty rather than
        // null on a new record.
        callId = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array has ten entries, one for each of the record's ten fields.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new SpamStatusRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SpamStatusRecord.class) {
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
