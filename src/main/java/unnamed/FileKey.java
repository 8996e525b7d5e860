/*
 * Holds one protocol message's six fields and answers the Codec's numbered requests in a, sharing
 * one default instance and one parser made on first use.
 */
package unnamed;

/** A protocol message (bitField, fileId, networkCode, groupName, priority, startCondition). */
public final class FileKey extends Codec implements MessageLiteOrBuilder {
    public static final FileKey DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public String fileId;
    public int networkCode;
    public String groupName;
    public int priority;
    public ListOfGroups startCondition;

    static {
        FileKey instance0 = new FileKey();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(FileKey.class, instance0);
    }

    /**
     * Only the two strings are set here; startCondition stays null and the ints stay 0 until
     * written.
     */
    private FileKey() {
        fileId = "";
        groupName = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new FileKey();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field: the first caller of method 7
                // builds the parser under the class lock, and later callers return it without
                // locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FileKey.class) {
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
