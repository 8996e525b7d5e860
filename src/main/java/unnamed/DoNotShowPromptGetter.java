/*
 * Stateless function, shared as one instance, that extracts the stored boolean from a preferences
 * message for loadSpecs.
 */
package unnamed;

public final class DoNotShowPromptGetter implements Function {
    public static final Function INSTANCE = new DoNotShowPromptGetter();

    private DoNotShowPromptGetter() {
    }

    @Override
    public final Object apply(final Object o) {
        return ((AddCallPromptPreferences)o).doNotShowAddCallPrompt;
    }
}
