/*
 * Declares a message that wraps one spam number record, with bitField0 as its presence bits.
 * Loading the class builds and registers a default instance. a then answers Codec's numbered
 * requests with that instance, a new message, a builder over the default, or one lazily made
 * parser.
 */
package unnamed;

/** A protocol message (spamNumberRecord, bitField0). */
public final class SpamSettingsMessage extends Codec implements MessageLiteOrBuilder {
    public static final SpamSettingsMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public SpamNumberRecord spamNumberRecord;
    public int bitField0;

    static {
        SpamSettingsMessage instance0 = new SpamSettingsMessage();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(SpamSettingsMessage.class, instance0);
    }

    /**
     * No field needs a starting value: spamNumberRecord stays null and bitField0 stays 0 until
     * they are set.
     */
    private SpamSettingsMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array has two entries, matching the message's two fields.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new SpamSettingsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SpamSettingsMessage.class) {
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
