/*
 * Message type with a bit field and two int fields, built on the Codec base like ContactInfoProto.
 * Its static block registers DEFAULT_INSTANCE, and the dispatcher answers operation ids with the
 * flag, the schema, a new instance, a builder, the default instance or a lazily made parser.
 */
package unnamed;

public final class ShortcutDescriptor extends Codec implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ShortcutDescriptor DEFAULT_INSTANCE = new ShortcutDescriptor();


    public int bitField;
    public int labelRes;
    public int iconRes;

    static {
        Codec.registerDefaultInstance(ShortcutDescriptor.class, DEFAULT_INSTANCE);
    }

    private ShortcutDescriptor() {
    }

    // Dispatches the generated message operations by method id
    @Override
    protected final Object a(int methodId, Object arg) {
        // Ids shift down by one, so id 2 and any unknown id return null, while id 1 returns the
        // byte 1.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = new Object[]{"", "", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ShortcutDescriptor();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The class lock and the second read of the volatile field keep it to a single
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ShortcutDescriptor.class) {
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
