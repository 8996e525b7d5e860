/*
 * Logs a camera-off event for video conference calls. The value passed to accept is ignored, and
 * calls that are not conferences log nothing.
 */
package unnamed;

import java.util.function.Consumer;

final class TurnOffCameraConsumer implements Consumer {
    private final CallButtonPresenter presenter;

    public TurnOffCameraConsumer(final CallButtonPresenter callButtonPresenter) {
        this.presenter = callButtonPresenter;
    }

    @Override
    public final void accept(final Object o) {
        final CallButtonPresenter callButtonPresenter = this.presenter;
        if (callButtonPresenter.call.isConference()) {
            final ContactEventLogger eventLogger = callButtonPresenter.eventLogger;
            final CallEventType turnOffCameraEvent = CallEventType.VIDEO_CALL_CONFERENCE_TURN_OFF_CAMERA;
            final DialerCall call = callButtonPresenter.call;
            // The event carries the presenter's current call id and creation time, read when
            // accept runs rather than when this consumer was built.
            eventLogger.logSecondaryEventWithDetails(turnOffCameraEvent, call.callId, call.creationTimeMillis);
        }
    }
}
