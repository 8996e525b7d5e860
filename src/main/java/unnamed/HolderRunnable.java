/*
 * Runnable that takes the current value from the holder's provider, casts it to DuoManager and
 * calls initialize. Any other type fails with ClassCastException.
 */
package unnamed;

public final class HolderRunnable implements Runnable {
    private final ProviderHolder holder;

    public HolderRunnable(ProviderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ProviderHolder providerHolder = this.holder;
        ((DuoManager) providerHolder.provider.get()).initialize();
    }
}
