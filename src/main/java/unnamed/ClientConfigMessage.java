/*
 * Holds a protocol message of two int fields and answers Codec's dispatcher, from which Codec gets
 * its default instance, schema, new instances, builders and parser. The default instance is
 * registered when the class loads, before any of these is asked for.
 */
package unnamed;

/** A protocol message (channel, bitField0). */
public final class ClientConfigMessage extends Codec implements MessageLiteOrBuilder {
    public static final ClientConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a thread which sees the parser set also sees it fully built.
     */
    private static volatile Parser PARSER;
    public int channel;
    public int bitField0;

    static {
        ClientConfigMessage instance0 = new ClientConfigMessage();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ClientConfigMessage.class, instance0);
    }

    private ClientConfigMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Codec.schemaOf calls this once per class and caches the schema, which then
                // drives writing, parsing, equality and hashing.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ClientConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientConfigMessage.class) {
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
