package unnamed;

public final class DoNotShowPromptGetter implements Function2 {
    public static final Function2 INSTANCE = new DoNotShowPromptGetter();

    private DoNotShowPromptGetter() {
    }

    @Override
    public final Object apply(final Object o) {
        return ((AddCallPromptPreferences)o).doNotShowAddCallPrompt;
    }
}
