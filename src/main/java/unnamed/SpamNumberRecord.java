package unnamed;

/** A protocol message (spamType, bitField0, number, recordType, status, contactSource, source, bitField, normalizedNumber, numberType, callType, sourceType, clientName, bits, version, reportSource, reportType, lookupResultType, spamCategory, category, listType, contactSourceNumber, sourceTypeNumber, inServerTable, autoBlockType, spamReportUrl, globalBlacklistVersion, experimentId, timestamp, simCountryIso, networkCountryIso, isInClientTable). */
public final class SpamNumberRecord extends Codec implements MessageLiteOrBuilder {
    public static final SpamNumberRecord DEFAULT_INSTANCE;
    public static final SpamNumberRecord defaultInstance;
    private static volatile Parser PARSER;
    public int spamType;
    public int bitField0;
    public String number;
    public int recordType;
    public int status;
    public int contactSource;
    public String source;
    public int bitField;
    public String normalizedNumber;
    public int numberType;
    public int callType;
    public int sourceType;
    public String clientName;
    public int bits;
    public String version;
    public int reportSource;
    public int reportType;
    public int lookupResultType;
    public int spamCategory;
    public int category;
    public int listType;
    public int contactSourceNumber;
    public int sourceTypeNumber;
    public boolean inServerTable;
    public int autoBlockType;
    public String spamReportUrl;
    public String globalBlacklistVersion;
    public String experimentId;
    public Timestamp timestamp;
    public String simCountryIso;
    public String networkCountryIso;
    public boolean isInClientTable;
    // The names under which the composite spam checker writes its reports' records: has-bits (a),
    // client name (b), spam type (d), number (e), number type (g), call type (m), lookup result
    // type (o) and source type (p).
    public int a;
    public String b;
    public int d;
    public String e;
    public int g;
    public int m;
    public int o;
    public int p;

    static {
        SpamNumberRecord instance0 = new SpamNumberRecord();
        DEFAULT_INSTANCE = instance0;
        defaultInstance = instance0;
        Codec.registerDefaultInstance(SpamNumberRecord.class, instance0);
    }

    private SpamNumberRecord() {
        number = "";
        source = "";
        normalizedNumber = "";
        clientName = "";
        version = "";
        spamReportUrl = "";
        globalBlacklistVersion = "";
        experimentId = "";
        simCountryIso = "";
        networkCountryIso = "";
        b = "";
        e = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new SpamNumberRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SpamNumberRecord.class) {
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
