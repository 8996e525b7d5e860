/*
 * Update function that takes the stored PresenceOptinPrefs, copies it into a builder, sets enabled
 * to the value given at construction, and returns the newly built message.
 */
package unnamed;

final class OptinEnabledSetter implements Function {
    private final boolean enabled;

    public OptinEnabledSetter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        boolean enabled = this.enabled;
        Codec codec = (PresenceOptinPrefs) obj;
        // The builder is merged from the current message, so every field other than enabled keeps
        // its stored value.
        MessageBuilder messageBuilder = (MessageBuilder) codec.dynamicMethod(5);
        messageBuilder.mergeFrom(codec);
        // When the builder is marked built, copyOnWrite runs and the flag is cleared before the
        // instance is changed below.
        if (messageBuilder.built) {
            messageBuilder.copyOnWrite();
            messageBuilder.built = false;
        }
        PresenceOptinPrefs presenceOptinPrefs = (PresenceOptinPrefs) messageBuilder.instance;
        PresenceOptinPrefs defaultInstance = PresenceOptinPrefs.DEFAULT_INSTANCE;
        // The lowest bit of bitField is set in the same step that writes enabled.
        presenceOptinPrefs.bitField |= 1;
        presenceOptinPrefs.enabled = enabled;
        return messageBuilder.build();
    }
}
