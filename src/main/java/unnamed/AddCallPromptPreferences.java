/*
 * Protocol-buffer-style message that holds one boolean for the add-call prompt, with its presence
 * bit in bitField0. A default instance is registered with Codec when the class loads, and the
 * generic dispatcher a answers request codes by returning a new instance, a builder, the default,
 * a lazily created parser or the message info.
 */
package unnamed;

public final class AddCallPromptPreferences
        extends Codec
        implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final AddCallPromptPreferences DEFAULT_INSTANCE;
    public int bitField0;
    public boolean doNotShowAddCallPrompt;

    private AddCallPromptPreferences() {
        // Every fresh instance, including the default, starts with the flag set to true, so an
        // empty store reads as true.
        this.doNotShowAddCallPrompt = true;
    }

    static {
        Codec.registerDefaultInstance(AddCallPromptPreferences.class, DEFAULT_INSTANCE = new AddCallPromptPreferences());
    }

    @Override
    protected final Object a(final int method, final Object arg) {
        // Codes are shifted down by one. Code 1 returns 1, and codes 3 to 7 return the info, a new
        // instance, a builder, the default and the parser. Code 2 and any other code return null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(AddCallPromptPreferences.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new AddCallPromptPreferences();
            case 4:
                return new MessageBuilder(AddCallPromptPreferences.DEFAULT_INSTANCE);
            case 5:
                return AddCallPromptPreferences.DEFAULT_INSTANCE;
            case 6:
                Parser parser2;
                // Double-checked locking on the volatile field ensures the parser is created only
                // once.
                if ((parser2 = AddCallPromptPreferences.parser) == null) {
                    synchronized (AddCallPromptPreferences.class) {
                        if ((parser2 = AddCallPromptPreferences.parser) == null) {
                            parser2 = (AddCallPromptPreferences.parser = new DefaultParser(AddCallPromptPreferences.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser2;
        }
    }
}
