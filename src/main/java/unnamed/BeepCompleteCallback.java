/*
 * Completion step for a spoken beep: it ignores its input, clears the state's stopRequested flag,
 * resets the current playback when one is present, and returns null.
 */
package unnamed;

final class BeepCompleteCallback implements Function {
    private final CallScreenState2 state;

    public BeepCompleteCallback(CallScreenState2 state) {
        super();
        this.state = state;
    }

    @Override  // unnamed.Function2
    public final Object apply(Object object) {
        CallScreenState2 state = this.state;
        state.stopRequested.set(false);
        state.currentPlayback.ifPresent(ListenerResetConsumer.INSTANCE);
        return null;
    }
}
