/*
 * Holds a recording's file path and an int bitField. On class load one default instance is
 * created, stored in both DEFAULT_INSTANCE and defaultInstance, and registered with Codec; a
 * answers Codec's requests by number.
 */
package unnamed;

/** A protocol message: the path of a call recording's file (filePath, bitField). */
public final class RecordingDetails extends Codec implements MessageLiteOrBuilder {
    public static final RecordingDetails DEFAULT_INSTANCE;
    public static final RecordingDetails defaultInstance;
    private static volatile Parser PARSER;
    public String filePath;
    public int bitField;

    static {
        RecordingDetails instance0 = new RecordingDetails();
        DEFAULT_INSTANCE = instance0;
        defaultInstance = instance0;
        Codec.registerDefaultInstance(RecordingDetails.class, instance0);
    }

    private RecordingDetails() {
        // filePath starts as the empty string, never null, in every message this constructor
        // makes, including the default instance.
        filePath = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new RecordingDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // One parser is made lazily and shared. The class lock is taken only while PARSER
                // is still null, and the second read under the lock keeps two racing callers from
                // both creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RecordingDetails.class) {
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
