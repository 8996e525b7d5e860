/*
 * Update function that builds a new FlipToSilenceSettings from its input with flipToSilence set to
 * the captured value; it mirrors CallerIdAnnouncementSetter but uses presence bit 1.
 */
package unnamed;

final class FlipToSilenceSetter implements Function {
    private final boolean enabled;

    public FlipToSilenceSetter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object settingsProto) {
        boolean enabled = this.enabled;
        FlipToSilenceSettings flipToSilenceSettings = (FlipToSilenceSettings) settingsProto;

        MessageBuilder messageBuilder = (MessageBuilder) flipToSilenceSettings.dynamicMethod(5);
        // Merging first keeps the input's callerIdAnnouncement value in the result.
        messageBuilder.mergeFrom(flipToSilenceSettings);
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }

        FlipToSilenceSettings flipToSilenceSettings1 =
                (FlipToSilenceSettings) messageBuilder.instance;
        FlipToSilenceSettings defaultInstance = FlipToSilenceSettings.defaultInstance;
        // Bit 1 records that flipToSilence is set; for example, a bitField0 of 2 becomes 3.
        flipToSilenceSettings1.bitField0 |= 1;
        flipToSilenceSettings1.flipToSilence = enabled;

        return (FlipToSilenceSettings) messageBuilder.build();
    }
}
