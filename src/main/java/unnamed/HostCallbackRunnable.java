/*
 * Runnable that finds a VoidCallback among the fragment's parents through FragmentUtils and calls
 * onComplete; nothing happens when no parent implements it.
 */
package unnamed;

final class HostCallbackRunnable implements Runnable {
    private final InCallFragment2 fragment;

    public HostCallbackRunnable(InCallFragment2 inCallFragment2) {
        this.fragment = inCallFragment2;
    }

    @Override
    public final void run() {
        VoidCallback voidCallback = (VoidCallback) FragmentUtils.getParent(this.fragment, VoidCallback.class);
        if (voidCallback != null) {
            voidCallback.onComplete();
        }
    }
}
