package unnamed;

/** A protocol message (bitField0, reportType, accountId, spamNumber). */
public final class ScoobyReport extends Codec implements MessageLiteOrBuilder {
    public static final ScoobyReport DEFAULT_INSTANCE;
    public static final ScoobyReport defaultInstance;
    private static volatile Parser PARSER;
    public int bitField0;
    public int reportType;
    public String accountId;
    public SpamNumberRecord spamNumber;

    static {
        ScoobyReport instance0 = new ScoobyReport();
        DEFAULT_INSTANCE = instance0;
        defaultInstance = instance0;
        Codec.registerDefaultInstance(ScoobyReport.class, instance0);
    }

    private ScoobyReport() {
        accountId = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new ScoobyReport();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ScoobyReport.class) {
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
