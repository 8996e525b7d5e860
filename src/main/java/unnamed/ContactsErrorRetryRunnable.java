/*
 * Action for the empty-list screen; it launches MddUtils.newContactIntent() from the fragment's
 * context.
 */
package unnamed;

final class ContactsErrorRetryRunnable implements Runnable {
    private final ContactsFragmentPeer peer;

    public ContactsErrorRetryRunnable(ContactsFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void run() {
        ActivityLauncher.launch(peer.fragment.getContext(), MddUtils.newContactIntent(), 2132017247);
    }
}
