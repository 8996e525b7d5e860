/*
 * Reacts to the user picking an audio route. It applies the route through NotificationController,
 * closes the selector activity, and logs which kind of route was chosen, tagged with the current
 * call when there is one. The event is always reported as consumed.
 */
package unnamed;

public final class AudioRouteSelectionHandler implements EventHandler {
    final AudioRouteSelectorPresenter presenter;

    public AudioRouteSelectionHandler(final AudioRouteSelectorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final EventResult handle(final Event2 event) {
        final int audioRoute = ((AudioRouteSelectedEvent)event).audioRoute;
        final AudioRouteSelectorPresenter presenter = this.presenter;
        NotificationController.getInstance().setAudioRoute(audioRoute);
        presenter.activity.finish();
        DialerEventType dialerEventType;
        // The route is a bit mask tested in this order. Any route with bit 1 or 4 set counts as
        // wired or earpiece, so 9 (8|1) logs as wired rather than speaker. Only exactly 8 maps to
        // speaker and only exactly 2 to Bluetooth; anything else, such as 16, logs nothing.
        if ((audioRoute & 0x5) != 0x0) {
            dialerEventType = DialerEventType.BUBBLE_V2_WIRED_OR_EARPIECE;
        }
        else if (audioRoute == 8) {
            dialerEventType = DialerEventType.BUBBLE_V2_SPEAKERPHONE;
        }
        else if (audioRoute == 2) {
            dialerEventType = DialerEventType.BUBBLE_V2_BLUETOOTH;
        }
        else {
            dialerEventType = null;
        }
        if (dialerEventType != null) {
            final DialerCall currentCall = AudioRouteSelectorPresenter.getCurrentCall();
            final ContactEventLogger audioRouter = presenter.audioRouter;
            if (currentCall != null) {
                audioRouter.logPrimaryEventWithDetails(dialerEventType, currentCall.callId, currentCall.creationTimeMillis);
            }
            else {
                audioRouter.logPrimaryEvent(dialerEventType);
            }
        }
        return EventResult.CONSUMED;
    }
}
