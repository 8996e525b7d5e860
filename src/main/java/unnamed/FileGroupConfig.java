/*
 * Holds one protocol message's five fields and answers the Codec's numbered requests in a: its
 * default instance, fresh instances, builders, layout info and one shared parser.
 */
package unnamed;

/** A protocol message (bitField, downloaded, groupName, owner, packageName). */
public final class FileGroupConfig extends Codec implements MessageLiteOrBuilder {
    public static final FileGroupConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public boolean downloaded;
    /**
     * Strings start as empty, not null, so a fresh or default instance never holds null in them.
     */
    public String groupName = "";
    public int owner;
    public String packageName = "";

    static {
        FileGroupConfig instance0 = new FileGroupConfig();
        DEFAULT_INSTANCE = instance0;
        // Registration happens once, at class load, so Codec knows the default instance before any
        // request reaches a.
        Codec.registerDefaultInstance(FileGroupConfig.class, instance0);
    }

    private FileGroupConfig() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Requests are numbered from 1, so method 7 lands on case 6; method 2 and any number
        // outside 1 to 7 fall to default and give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new FileGroupConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FileGroupConfig.class) {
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
