/*
 * Relays each telecom in-call service callback to a set of peer objects, after logging a matching
 * metric event through the shared event logger. Every override first calls reportEvent on
 * eventLogger and then invokes one peer method on every member of listeners, in the set's
 * iteration order. onCallAdded also attaches a CallStateCallback that uses the same logger, so
 * later changes on that call are reported as well. Both public fields must be assigned before the
 * first callback arrives, because no method checks them for null.
 */
package com.android.incallui;

import android.content.Intent;
import android.os.IBinder;
import android.telecom.Call;
import android.telecom.CallAudioState;

import java.util.Set;

import unnamed.CallStateCallback;
import unnamed.InCallEventLogger;
import unnamed.InCallServiceBase;
import unnamed.InCallServicePeer;
import unnamed.MetricEvents;

public final class InCallServiceImpl extends InCallServiceBase
{
    public InCallEventLogger eventLogger;
    public Set < InCallServicePeer > listeners;

    @Override
    public final IBinder onBind (Intent intent) {
        // Peers are notified before super.onBind runs, so they have all seen the intent by the
        // time the binder it supplies is returned.
        this.eventLogger.reportEvent(MetricEvents.telecomBlockedOnBind);
        for (InCallServicePeer i : this.listeners) {
            i.onServiceBound(this, intent);
        }
        return super.onBind(intent);
    }

    @Override
    public final void onBringToForeground (boolean showDialpad) {
        this.eventLogger.reportEvent(MetricEvents.telecomBlockedOnBringToForeground);
        for (InCallServicePeer i : this.listeners) {
            i.onMuteStateChanged(showDialpad);
        }
    }

    @Override
    public final void onCallAdded (Call call) {
        this.eventLogger.reportEvent(MetricEvents.telecomBlockedOnCallAdded);
        InCallEventLogger eventLogger = this.eventLogger;
        // The logging callback is registered before any peer sees the call, so it is already
        // attached if a peer reacts to the call straight away.
        call.registerCallback(new CallStateCallback(eventLogger));
        for (InCallServicePeer i : this.listeners) {
            i.onCallAdded(call);
        }
    }

    @Override
    public final void onCallAudioStateChanged (CallAudioState audioState) {
        this.eventLogger.reportEvent(MetricEvents.telecomBlockedOnCallAudioStateChanged);
        for (InCallServicePeer i : this.listeners) {
            i.onCallAudioStateChanged(audioState);
        }
    }

    @Override
    public final void onCallRemoved (Call call) {
        this.eventLogger.reportEvent(MetricEvents.telecomBlockedOnCallRemoved);
        for (InCallServicePeer i : this.listeners) {
            i.onCallRemoved(call);
        }
    }

    @Override
    public final void onCanAddCallChanged (boolean canAddCall) {
        this.eventLogger.reportEvent(MetricEvents.telecomBlockedOnCanAddCallChanged);
        for (InCallServicePeer i : this.listeners) {
            i.onDestroy();
        }
    }

    @Override
    public final void onCreate () {
        // super.onCreate runs first, so base-class setup is complete before the event is logged
        // and the peers are called.
        super.onCreate();
        this.eventLogger.reportEvent(MetricEvents.telecomBlockedOnCreate);
        for (InCallServicePeer i : this.listeners) {
            i.onUiReady();
        }
    }

    @Override
    public final void onSilenceRinger () {
        this.eventLogger.reportEvent(MetricEvents.telecomBlockedOnSilenceRinger);
        for (InCallServicePeer i : this.listeners) {
            i.onCanAddCallChanged();
        }
    }

    @Override
    public final boolean onUnbind (Intent intent) {
        this.eventLogger.reportEvent(MetricEvents.telecomBlockedOnUnbind);
        for (InCallServicePeer i : this.listeners) {
            i.onUnbind();
        }
        // Returning false tells the Android service framework not to call onRebind when a client
        // binds again.
        return false;
    }
}
