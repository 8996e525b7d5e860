/*
 * Protobuf-lite style message with two string fields, title and text, both empty by default, and a
 * presence bit field. The static block creates the default instance and registers it with Codec.
 * Method a dispatches the generated operations by an integer code.
 */
package unnamed;

public final class VoicemailTabInfo extends Codec implements MessageLiteOrBuilder {
    public static final VoicemailTabInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public String title = "";
    public String text = "";

    static {
        VoicemailTabInfo voicemailTabInfo = new VoicemailTabInfo();
        DEFAULT_INSTANCE = voicemailTabInfo;
        Codec.registerDefaultInstance(VoicemailTabInfo.class, voicemailTabInfo);
    }

    private VoicemailTabInfo() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Codes are shifted by one: code 1 returns byte 1, 3 returns message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser, while 2 and unknown
        // codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new VoicemailTabInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER lets readers skip the lock once it
                // is set, and the re-read inside the lock stops two threads from each creating a
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VoicemailTabInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
