/*
 * Runnable that records a memory metric under MetricEvents.mainActivityOnResume through the peer's
 * search component. It reads the peer only when it runs.
 */
package unnamed;

public final class ListUpdateRunnable implements Runnable {
    private final MainActivityPeer peer;

    public ListUpdateRunnable(MainActivityPeer mainActivityPeer) {
        this.peer = mainActivityPeer;
    }

    @Override
    public final void run() {
        MainActivityPeer mainActivityPeer = this.peer;
        mainActivityPeer.searchComponent.recordMemory(MetricEvents.mainActivityOnResume);
    }
}
