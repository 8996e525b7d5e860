/*
 * Adapts Telecom's Call.Callback. Each callback opens a trace section, optionally forwards the
 * event to a listener set, and then propagates an update through the sequencer with an
 * already-completed future. Connection events go to connectionListeners and state changes to
 * stateListeners. Details changes also refresh the call state held by the object stateFactory
 * supplies. Callbacks arrive only after register has attached this object to the call.
 */
package unnamed;

import android.os.Bundle;
import android.telecom.Call;
import android.telecom.InCallService;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Overrides the {@link Call.Callback} methods, notifying the registered listeners and propagating
 * an update for every callback.
 */
public final class CallEventBridge extends Call.Callback implements CallRegistrable {
  public static final int DEFAULT_FLAGS = 0;

  /**
   * Told only the name of each connection event.
   */
  private final FeatureSetProvider<ConnectionEventListener> connectionListeners;
  /**
   * Given the call and its raw Telecom state code on every state change.
   */
  private final FeatureSetProvider<CallStateListener> stateListeners;
  private final Call call;
  public final Executor executor;
  private final Tracer tracer;
  /**
   * Supplies the object that is cast to LteCallTracker and refreshed on each details change.
   */
  private final BindingProvider stateFactory;
  /**
   * Same propagator type that CallFlagsTracker uses; every callback here ends by pushing an update
   * through it.
   */
  private final InCallUpdatePropagatorImpl sequencer;

  public CallEventBridge(
      Call call,
      FeatureSetProvider connectionListeners,
      FeatureSetProvider stateListeners,
      ListeningExecutorService executor,
      InCallUpdatePropagatorImpl sequencer,
      Tracer tracer,
      BindingProvider stateFactory) {
    this.call = call;
    this.connectionListeners = connectionListeners;
    this.stateListeners = stateListeners;
    // The wrapper runs tasks one at a time in submission order, even when the given service is a
    // pool.
    this.executor = MoreExecutors.newSequentialExecutor(executor);
    this.sequencer = sequencer;
    this.tracer = tracer;
    this.stateFactory = stateFactory;
  }

  /**
   * Propagates an immediate null future, so the sequencer sees one update per Telecom callback,
   * whatever changed.
   */
  private void flush() {
    sequencer.propagate(Futures.immediateFuture(null));
  }

  @Override
  public void register() {
    call.registerCallback(this);
  }

  @Override
  public void onCallDestroyed(Call call) {
    // try-with-resources closes the trace even if flush throws, so each trace ends with its
    // callback.
    try (TraceSection ignored =
        tracer.startTrace(CallEventBridge.class, "onCallDestroyed")) {
      flush();
    }
  }

  @Override
  public void onCannedTextResponsesLoaded(Call call, List cannedTextResponses) {
		try (TraceSection ignored =
        tracer.startTrace(CallEventBridge.class, "onCannedTextResponsesLoaded")) {
      flush();
		}
  }

  @Override
  public void onChildrenChanged(Call call, List children) {
    try (TraceSection ignored =
        tracer.startTrace(CallEventBridge.class, "onChildrenChanged")) {
      flush();
    }
	}

  @Override
  public void onConferenceableCallsChanged(Call call, List conferenceableCalls) {
    try (TraceSection ignored =
        tracer.startTrace(CallEventBridge.class, "onConferenceableCallsChanged")) {
      flush();
		}
  }

  @Override
  public void onConnectionEvent(Call call, String event, Bundle extras) {
    try (TraceSection ignored =
        tracer.startTrace(CallEventBridge.class, "onConnectionEvent")) {
      // Listeners get the event name but not the extras, and they are called before flush, so the
      // propagated update follows their handling.
      connectionListeners.getFeatures().forEach(f -> f.onCallEvent(event));
      flush();
		}
  }

  @Override
  public void onDetailsChanged(Call call, Call.Details details) {
    // The LteCallTracker refresh that follows sits outside this block, so it runs after flush and
    // outside the trace section.
    try (TraceSection ignored =
        tracer.startTrace(CallEventBridge.class, "onDetailsChanged")) {
      flush();
    }
    ((LteCallTracker) stateFactory.a()).updateCallState(call);
  }

  @Override
  public void onParentChanged(Call call, Call parent) {
    try (TraceSection ignored =
        tracer.startTrace(CallEventBridge.class, "onParentChanged")) {
      flush();
    }
	}

  @Override
  public void onPostDialWait(Call call, String remainingPostDialSequence) {
    try (TraceSection ignored =
        tracer.startTrace(CallEventBridge.class, "onPostDialWait")) {
      flush();
		}
  }

  @Override
  public void onRttInitiationFailure(Call call, int reason) {
		try (TraceSection ignored =
        tracer.startTrace(CallEventBridge.class, "onRttInitiationFailure")) {
      flush();
		}
  }

  @Override
  public void onRttModeChanged(Call call, int mode) {
    try (TraceSection ignored =
        tracer.startTrace(CallEventBridge.class, "onRttModeChanged")) {
      flush();
		}
  }

  @Override
  public void onRttRequest(Call call, int id) {
		try (TraceSection ignored =
        tracer.startTrace(CallEventBridge.class, "onRttRequest")) {
      flush();
		}
  }

  @Override
  public void onRttStatusChanged(Call call, boolean enabled, Call.RttCall rttCall) {
		try (TraceSection ignored =
        tracer.startTrace(CallEventBridge.class, "onRttStatusChanged")) {
      flush();
    }
	}

  @Override
  public void onStateChanged(Call call, int state) {
		try (TraceSection ignored =
        tracer.startTrace(CallEventBridge.class, "onStateChanged")) {
      // These listeners run before flush; one that calls updateState, as TelecomStateListener
      // does, has already submitted its task when the update is propagated.
      stateListeners.getFeatures().forEach(f -> f.onCallStateChanged(call, state));
      flush();
    }
	}

  @Override
  public void onVideoCallChanged(Call call, InCallService.VideoCall videoCall) {
		try (TraceSection ignored =
        tracer.startTrace(CallEventBridge.class, "onVideoCallChanged")) {
      flush();
    }
	}
}
