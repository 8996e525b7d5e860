package unnamed;

final class FlipToSilenceSetter implements TransformFunction {
    private final boolean enabled;

    public FlipToSilenceSetter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object settingsProto) {
        boolean enabled = this.enabled;
        FlipToSilenceSettings flipToSilenceSettings = (FlipToSilenceSettings) settingsProto;

        MessageBuilder messageBuilder = (MessageBuilder) flipToSilenceSettings.invokeMethod(5);
        messageBuilder.mergeFrom(flipToSilenceSettings);
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWriteInternal();
            messageBuilder.isBuilt = false;
        }

        FlipToSilenceSettings flipToSilenceSettings1 =
                (FlipToSilenceSettings) messageBuilder.instance;
        FlipToSilenceSettings defaultInstance = FlipToSilenceSettings.defaultInstance;
        flipToSilenceSettings1.bitField0 |= 1;
        flipToSilenceSettings1.flipToSilence = enabled;

        return (FlipToSilenceSettings) messageBuilder.build();
    }
}
