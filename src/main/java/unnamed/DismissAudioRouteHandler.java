/*
 * Closes the audio route selector activity for any event it receives, without inspecting the
 * event, and reports the event as consumed.
 */
package unnamed;

public final class DismissAudioRouteHandler implements EventHandler {

    final AudioRouteSelectorPresenter presenter;

    public DismissAudioRouteHandler(AudioRouteSelectorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final EventResult handle(Event2 event) {
        this.presenter.activity.finish();
        return EventResult.CONSUMED;
    }
}
