/*
 * Message type with two string fields, an int and a boolean, built on the Codec base. Its static
 * block registers DEFAULT_INSTANCE with Codec, and the dispatcher a answers each supported
 * operation id with a value the base class asks for.
 */
package unnamed;

public final class ContactInfoProto extends Codec implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ContactInfoProto DEFAULT_INSTANCE = new ContactInfoProto();


    /**
     * The strings start empty rather than null, as they are in the default instance.
     */
    public String displayName = "";
    public String lookupKey = "";
    public int contactId;
    public boolean isFavorite;

    static {
        Codec.registerDefaultInstance(ContactInfoProto.class, DEFAULT_INSTANCE);
    }

    private ContactInfoProto() {
    }

    // Dispatches the generated message operations by method id
    @Override
    protected final Object a(int methodId, Object arg) {
        // Ids shift down by one. Id 1 returns the byte 1, ids 3 to 7 give the schema, a new
        // instance, a builder, the default instance and the parser, and id 2 or any other id gives
        // null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = new Object[]{
                        "",
                        "",
                        "",
                        ""
                };
                return Codec.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fields);
            case 3:
                return new ContactInfoProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates at most one DefaultParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContactInfoProto.class) {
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
