/*
 * Holds one protocol message of seven int fields and a long, and answers Codec's dispatcher so
 * Codec can create, parse, serialize and build it. The default instance is registered when the
 * class loads, and every later answer builds on it; the parser is made on first request and then
 * shared.
 */
package unnamed;

/** A protocol message (spamStatus, bitField0, spamCategory, spoofStatus, stirShakenStatus, patronusStatus, category, bitField, value). */
public final class Classification extends Codec implements MessageLiteOrBuilder {
    public static final Classification DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int spamStatus;
    public int bitField0;
    public int spamCategory;
    public int spoofStatus;
    public int stirShakenStatus;
    public int patronusStatus;
    public int category;
    public int bitField;
    public long value;

    static {
        Classification instance0 = new Classification();
        DEFAULT_INSTANCE = instance0;
        // Registration lets Codec.defaultInstanceOf find this instance; if the instance is not
        // there yet, that method loads this class so this block runs.
        Codec.registerDefaultInstance(Classification.class, instance0);
    }

    private Classification() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Operation 1 answers 1, so Codec.J never rejects this message as missing required
                // fields.
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", ""});
            case 3:
                return new Classification();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Classification.class) {
                        // Re-read under the lock so that two racing threads create only one
                        // DefaultParser.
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
