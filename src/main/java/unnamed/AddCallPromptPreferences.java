package unnamed;

public final class AddCallPromptPreferences
        extends Codec
        implements tqg {
    private static volatile tql parser;
    public static final AddCallPromptPreferences DEFAULT_INSTANCE;
    public int bitField0;
    public boolean doNotShowAddCallPrompt;

    private AddCallPromptPreferences() {
        this.doNotShowAddCallPrompt = true;
    }

    static {
        Codec.registerDefault(AddCallPromptPreferences.class, DEFAULT_INSTANCE = new AddCallPromptPreferences());
    }

    @Override
    protected final Object newInstance(final int method, final Object arg) {
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                return Codec.buildMessageInfo(AddCallPromptPreferences.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new AddCallPromptPreferences();
            case 4:
                return new MessageBuilder(AddCallPromptPreferences.DEFAULT_INSTANCE);
            case 5:
                return AddCallPromptPreferences.DEFAULT_INSTANCE;
            case 6:
                tql parser2;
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
