/*
 * Stateless shared function that takes the flipToSilence flag from a FlipToSilenceSettings
 * message, as SettingsProtoStore.readFlipToSilence uses it.
 */
package unnamed;

final class FlipToSilenceGetter implements Function {
    static final Function INSTANCE = new FlipToSilenceGetter();

    private FlipToSilenceGetter() {
    }

    @Override
    public final Object apply(Object settingsProto) {
        return ((FlipToSilenceSettings) settingsProto).flipToSilence;
    }
}
