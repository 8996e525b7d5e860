/*
 * Message with four fields, three ints and a string id. Its default instance and parser are built
 * once when the class loads and registered with Codec, and its dispatch method maps Codec's
 * request codes to these objects.
 */
package unnamed;

/** A protocol message (category, emergencyCallId, emergencyCallCategory, emergencyCategory). */
public final class AutoAssistedEmergencyCallData extends Codec implements MessageLiteOrBuilder {
    public static final AutoAssistedEmergencyCallData DEFAULT_INSTANCE;
    public static final Parser PARSER;
    public int category;
    public String emergencyCallId;
    public int emergencyCallCategory;
    public int emergencyCategory;

    static {
        AutoAssistedEmergencyCallData instance0 = new AutoAssistedEmergencyCallData();
        DEFAULT_INSTANCE = instance0;
        PARSER = new DefaultParser(instance0);
        Codec.registerDefaultInstance(AutoAssistedEmergencyCallData.class, instance0);
    }

    private AutoAssistedEmergencyCallData() {
        // The string field is set here so it is never null in a new instance, while the int fields
        // keep Java's default of 0.
        emergencyCallId = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new AutoAssistedEmergencyCallData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
