/*
 * Update function that returns a new FlipToSilenceSettings whose callerIdAnnouncement is the value
 * captured at construction, with the other fields copied from the input by mergeFrom.
 */
package unnamed;

final class CallerIdAnnouncementSetter implements Function {

    private final boolean announceCallerId;

    public CallerIdAnnouncementSetter(boolean announceCallerId) {
        this.announceCallerId = announceCallerId;
    }

    @Override
    public final Object apply(Object settingsProto) {
        boolean announceCallerId = this.announceCallerId;
        FlipToSilenceSettings flipToSilenceSettings = (FlipToSilenceSettings) settingsProto;

        // The builder is merged with the current message so that the flipToSilence value survives
        // the update.
        MessageBuilder messageBuilder = (MessageBuilder) flipToSilenceSettings.dynamicMethod(5);
        messageBuilder.mergeFrom(flipToSilenceSettings);
        // If the builder is already marked built, copyOnWrite runs and the flag is cleared before
        // any field is written.
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }

        FlipToSilenceSettings flipToSilenceSettings1 =
                (FlipToSilenceSettings) messageBuilder.instance;
        FlipToSilenceSettings defaultInstance = FlipToSilenceSettings.defaultInstance;
        // Bit value 2 marks callerIdAnnouncement as present, next to bit 1 for flipToSilence; for
        // example, a bitField0 of 1 becomes 3.
        flipToSilenceSettings1.bitField0 |= 2;
        flipToSilenceSettings1.callerIdAnnouncement = announceCallerId;

        return (FlipToSilenceSettings) messageBuilder.build();
    }
}
