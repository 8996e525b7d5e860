/*
 * Turns every telecom Call.Callback notification into a timing report on an InCallEventLogger.
 * Each override ignores its arguments and passes its own MetricEvents constant to reportEvent. As
 * a result, the logger measures how long each kind of callback waits for the main thread. The
 * umbrella UI-thread event is also timed, because reportEvent adds it for every event.
 */
package unnamed;

import android.os.Bundle;
import android.telecom.Call;
import android.telecom.InCallService;

import java.util.List;

public final class CallStateCallback extends Call.Callback {
    /**
     * Shared logger for all callbacks on this instance. Its pendingEvents set collapses repeated
     * callbacks of one kind into a single timing until the main thread catches up.
     */
    final InCallEventLogger tracker;

    public CallStateCallback(final InCallEventLogger inCallEventLogger) {
        this.tracker = inCallEventLogger;
    }

    /**
     * The new state value n is not used; only the fact that a state change arrived is timed.
     */
    @Override
    public void onStateChanged(final Call call, final int n) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnStateChange);
    }

    @Override
    public void onParentChanged(final Call call, final Call call2) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnParentChanged);
    }

    /**
     * Like the other list callbacks, the list contents are ignored and only the arrival is
     * reported.
     */
    @Override
    public void onChildrenChanged(final Call call, final List list) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnChildrenChanged);
    }

    @Override
    public void onDetailsChanged(final Call call, final Call.Details details) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnDetailsChanged);
    }

    @Override
    public void onCannedTextResponsesLoaded(final Call call, final List list) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnCannedTextResponsesLoaded);
    }

    @Override
    public void onPostDialWait(final Call call, final String s) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnPostDialWait);
    }

    @Override
    public void onVideoCallChanged(final Call call, final InCallService.VideoCall videoCall) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnVideoCallChanged);
    }

    /**
     * Destruction is timed like any other callback, so a destroy notification that waits behind a
     * busy main thread is still recorded.
     */
    @Override
    public void onCallDestroyed(final Call call) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnCallDestroyed);
    }

    @Override
    public void onConferenceableCallsChanged(final Call call, final List list) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnConferenceableCallsChanged);
    }

    @Override
    public void onConnectionEvent(final Call call, final String s, final Bundle bundle) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnConnectionEvent);
    }

    @Override
    public void onHandoverFailed(final Call call, final int n) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnHandoverFailed);
    }

    @Override
    public void onHandoverComplete(final Call call) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnHandoverComplete);
    }

    /**
     * The RTT callbacks each have their own metric, so RTT status, request, mode and failure
     * delays can be told apart.
     */
    @Override
    public void onRttStatusChanged(final Call call, final boolean b, final Call.RttCall rttCall) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnRttStatusChanged);
    }

    @Override
    public void onRttRequest(final Call call, final int n) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnRttRequest);
    }

    @Override
    public void onRttModeChanged(final Call call, final int n) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnRttModeChanged);
    }

    @Override
    public void onRttInitiationFailure(final Call call, final int n) {
        this.tracker.reportEvent(MetricEvents.telecomBlockedOnRttInitiationFailure);
    }
}
