/*
 * Update function for the preference store: it copies the current preferences into a builder, sets
 * the flag to false along with its presence bit, and returns a newly built message.
 */
package unnamed;

public final class DoNotShowPromptSetter implements Function {
    @Override
    public final Object apply(final Object o) {
        final Codec addCallPromptPreferences = (AddCallPromptPreferences)o;
        // Code 5 returns a builder seeded with the default instance, so mergeFrom is needed to
        // carry over the stored values.
        final MessageBuilder messageBuilder = (MessageBuilder) addCallPromptPreferences.dynamicMethod(5);
        messageBuilder.mergeFrom(addCallPromptPreferences);
        // Copy the shared instance before the first modification
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        final AddCallPromptPreferences preferences = (AddCallPromptPreferences)messageBuilder.instance;
        final AddCallPromptPreferences defaultInstance = AddCallPromptPreferences.DEFAULT_INSTANCE;
        // Setting bit 0x1 marks the field as explicitly set.
        preferences.bitField0 |= 0x1;
        preferences.doNotShowAddCallPrompt = false;
        return (AddCallPromptPreferences)messageBuilder.build();
    }
}
