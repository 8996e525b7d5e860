/*
 * Holds a back reference to a GridSyncController and is handed to the presenter.
 */
package unnamed;

public final class PresenterHost {
    public final GridSyncController peer;

    public PresenterHost(GridSyncController gridSyncController) {
        this.peer = gridSyncController;
    }
}
