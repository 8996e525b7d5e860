/*
 * Protocol buffer message class holding two string fields, which AudioMessagesConfigStore uses for
 * a voice ID and a text. Its lazily created parser is shared by all instances.
 */
package unnamed;

public final class AudioMessagesConfigProto extends Codec implements MessageLiteOrBuilder {
    public static final AudioMessagesConfigProto DEFAULT_INSTANCE = new AudioMessagesConfigProto();
    /**
     * Volatile so the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    private static volatile Parser PARSER;
    // Field names are resolved reflectively by the proto runtime.
    private FieldMap d = FieldMap.EMPTY;
    /**
     * Written from AudioMessageConfigUpdate.voiceId and read by getVoiceId.
     */
    public String a = "";
    /**
     * Written from AudioMessageConfigUpdate.text.
     */
    public String b = "";

    static {
        // Registers the default instance with the runtime when the class loads.
        Codec.registerDefaultInstance(AudioMessagesConfigProto.class, DEFAULT_INSTANCE);
    }

    private AudioMessagesConfigProto() {
    }

    /**
     * Dispatches the runtime's per-message operations by operation - 1. Codes 3 through 6 return a
     * new instance, a builder, the shared default instance and the parser. Unlisted codes return
     * null.
     */
    @Override
    protected final Object a(int operation, Object fields) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", AudioMessagesConfigSchema.SCHEMA, ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AudioMessagesConfigProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking creates the parser at most once, even when several
                // threads race here.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AudioMessagesConfigProto.class) {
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
