/*
 * Message type with one boolean value and a presence bit field. A static initializer creates its
 * shared default instance and registers it with Codec. The protected a(int, Object) method answers
 * Codec's requests by kind: an initialized marker, message info, a new instance, a builder, the
 * default instance, or a parser created on first use.
 */
package unnamed;

public final class VoicemailProtoState extends Codec implements MessageLiteOrBuilder {
    public static final VoicemailProtoState DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public boolean value;

    static {
        VoicemailProtoState voicemailProtoState = new VoicemailProtoState();
        DEFAULT_INSTANCE = voicemailProtoState;
        Codec.registerDefaultInstance(VoicemailProtoState.class, voicemailProtoState);
    }

    private VoicemailProtoState() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Kind codes are offset by one: 1 returns byte 1, 3 the message info, 4 a new empty
        // instance, 5 a builder over the default, 6 the default instance and 7 the parser, while 2
        // and every other code return null. For example, a(7, x) gives i2 = 6 and returns the
        // parser.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                return null;
                            }
                            // Double-checked locking on the volatile field creates the parser
                            // once, even when the first calls run at the same time; later calls
                            // return it without taking the lock.
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (VoicemailProtoState.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new VoicemailProtoState();
                }
            } else {
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
        } else {
            return (byte) 1;
        }
    }
}
