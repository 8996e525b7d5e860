/*
 * Message type that holds the presence opt-in setting as an enabled flag plus a bit field. It is
 * registered with Codec under a shared default instance, and its method a answers the same
 * numbered requests as the other message types here.
 */
package unnamed;

public final class PresenceOptinPrefs extends Codec implements MessageLiteOrBuilder {
    public static final PresenceOptinPrefs DEFAULT_INSTANCE = new PresenceOptinPrefs();
    private static volatile Parser parser;
    public int bitField;
    /**
     * A new or default message reports enabled as true, so OptinEnabledGetter reads true until a
     * stored update writes false.
     */
    public boolean enabled = true;

    static {
        Codec.registerDefaultInstance(PresenceOptinPrefs.class, DEFAULT_INSTANCE);
    }

    private PresenceOptinPrefs() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Request 1 gives byte 1, 3 message info, 4 a new instance, 5 a builder, 6 the default and
        // 7 the parser; 2 and unknown numbers give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PresenceOptinPrefs();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking creates the DefaultParser only once, even when several
                // threads call at the same time.
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (PresenceOptinPrefs.class) {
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
