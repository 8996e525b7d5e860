/*
 * Continues an async chain by loading audio settings from storage only when the incoming Boolean
 * is true, and otherwise finishes with false.
 */
package unnamed;

final class ContinueIfEnabled implements AsyncFunction {
    private final RevelioImpl revelioImpl;

    public ContinueIfEnabled(RevelioImpl revelioImpl) {
        this.revelioImpl = revelioImpl;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        RevelioImpl revelioImpl = this.revelioImpl;
        return ((Boolean) o).booleanValue() ? revelioImpl.revelioStorage.loadAudioSettings() : Futures.immediateFuture(Boolean.valueOf(false));
    }
}
