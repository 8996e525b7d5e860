/*
 * Binding that returns the given LteCallTracker's detailsListener field, read again on each a()
 * call.
 */
package unnamed;

public final class CallHandleProvider implements BindingProvider {
    private final LteCallTracker source;

    public CallHandleProvider(LteCallTracker source) {
        this.source = source;
    }

    @Override
    public final Object a() {
        Object listener = this.source.detailsListener;
        return listener;
    }
}
