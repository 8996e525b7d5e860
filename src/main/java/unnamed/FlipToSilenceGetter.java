package unnamed;

final class FlipToSilenceGetter implements TransformFunction {
    static final TransformFunction INSTANCE = new FlipToSilenceGetter();

    private FlipToSilenceGetter() {
    }

    @Override
    public final Object apply(Object settingsProto) {
        return ((FlipToSilenceSettings) settingsProto).flipToSilence;
    }
}
