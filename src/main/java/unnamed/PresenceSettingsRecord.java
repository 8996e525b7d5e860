/*
 * Message type with account id, label and description strings that start empty, plus a count, an
 * enabled flag, a timestamp and a bit field. It is registered with Codec under a shared default
 * instance, and its method a answers Codec's numbered requests the same way as the other message
 * types here.
 */
package unnamed;

public final class PresenceSettingsRecord extends Codec implements MessageLiteOrBuilder {
    public static final PresenceSettingsRecord DEFAULT_INSTANCE = new PresenceSettingsRecord();
    private static volatile Parser parser;
    public String accountId = "";
    public int bitField;
    public int count;
    public String description = "";
    public boolean enabled;
    public String label = "";
    public long timestamp;

    static {
        Codec.registerDefaultInstance(PresenceSettingsRecord.class, DEFAULT_INSTANCE);
    }

    private PresenceSettingsRecord() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // As in the other message types, the request number is shifted down by one: 3 gives
        // message info, 4 a new instance, 5 a builder, 6 the default and 7 the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The only entry here that is not a string is ActionValueVerifier.INSTANCE, which
                // accepts the codes 0 through 7.
                Object[] objArr = {"", "", "", "", ActionValueVerifier.INSTANCE, "", "", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new PresenceSettingsRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = parser;
                // Double-checked locking on the volatile field leaves one DefaultParser even under
                // concurrent first calls.
                if (parser2 == null) {
                    synchronized (PresenceSettingsRecord.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultParser(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }
}
