/*
 * Callbacks for calls being added, removed, updated or changing details, plus UI start and stop.
 */
package unnamed;

public interface UiEventListener extends ListenerBase {
    void onCallAdded(EventSource call);
    void onCallRemoved(EventSource call);
    void onCallUpdated(EventSource call);
    void onCallDetailsChanged(EventSource call);
    void onStart();
    void onStop();
}
