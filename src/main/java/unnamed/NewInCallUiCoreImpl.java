/*
 * Entry point for UI-side changes to in-call state. Per-call requests look up the call's component
 * in the CallRegistry by id. An unknown id is logged as a warning and the request returns;
 * otherwise the change goes to every holder in the component's session-state set, or to its
 * interception controller. The legacy video session flag is a plain field that UiFlagAccessor
 * reads, and setting it triggers a UI update. styleView applies a fixed elevation and background
 * from resources.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Optional;
import java.util.Set;

public final class NewInCallUiCoreImpl implements NewInCallUiCore {

    private static final Logger5 logger = Logger5.forClassName("com/android/dialer/incall/core/NewInCallUiCoreImpl");

    private final Context context;
    private final CallRegistry callRegistry;
    private final InCallUpdatePropagatorImpl uiUpdater;
    /**
     * Read by UiFlagAccessor.isEnabled.
     */
    public boolean legacyVideoSession;

    public NewInCallUiCoreImpl(Context context, CallRegistry callRegistry, InCallUpdatePropagatorImpl uiUpdater) {
        this.context = context;
        this.callRegistry = callRegistry;
        this.uiUpdater = uiUpdater;
    }

    @Override
    public void setLegacyVideoSessionModificationState(String callId, VideoUpgradeRequestState state) {
        // An unknown id is only logged; the caller gets no error.
        Optional<ComponentHolder> maybeCallComponent = callRegistry.getCallScope(callId);
        if (!maybeCallComponent.isPresent()) {
            LogBuilder logBuilder = (LogBuilder) logger.atWarning();
            logBuilder.X("com/android/dialer/incall/core/NewInCallUiCoreImpl", "setLegacyVideoSessionModificationState", 51, "NewInCallUiCoreImpl.java");
            logBuilder.log("unknown callId %s", callId);
            return;
        }
        // Each element of the session-state set is treated as a VideoUpgradeRequestHolder. Each
        // holder stores the state and triggers its own update.
        CallComponent2 component = (CallComponent2) maybeCallComponent.get().get(CallComponent2.class);
        ((Set) component.getSessionStates().a()).forEach(new VideoStateSetter(state));
    }

    @Override
    public void setLegacyVideoSessionRequestedVideoState(String callId, int state) {
        Optional<ComponentHolder> maybeCallComponent = callRegistry.getCallScope(callId);
        if (!maybeCallComponent.isPresent()) {
            LogBuilder logBuilder = (LogBuilder) logger.atWarning();
            logBuilder.X("com/android/dialer/incall/core/NewInCallUiCoreImpl", "setLegacyVideoSessionRequestedVideoState", 69, "NewInCallUiCoreImpl.java");
            logBuilder.log("unknown callId %s", callId);
            return;
        }
        // Same lookup as above, but each holder stores the requested video state instead.
        CallComponent2 component = (CallComponent2) maybeCallComponent.get().get(CallComponent2.class);
        ((Set) component.getSessionStates().a()).forEach(new VideoRequestedStateSetter(state));
    }

    @Override
    public void styleView(View view) {
        // getDimension returns the dimension in pixels for the current display.
        view.setElevation(
                context
                        .getResources()
                        .getDimension(R.dimen.drag_shadow_elevation));
        view.setBackground(
                context.getDrawable(R.drawable.rounded_speeddial_background));
    }

    @Override
    public void setLegacyVideoSessionEnabled(boolean enabled) {
        this.legacyVideoSession = enabled;
        // The update is propagated even when the flag keeps its old value.
        this.uiUpdater.propagate(ImmediateFuture.NULL);
    }

    @Override
    public void setInterceptionMode(String callId, InterceptionMode mode) {
        Optional<ComponentHolder> maybeCallComponent = this.callRegistry.getCallScope(callId);
        if (!maybeCallComponent.isPresent()) {
            LogBuilder logBuilder = (LogBuilder) logger.atWarning();
            logBuilder.X("com/android/dialer/incall/core/NewInCallUiCoreImpl", "setInterceptionMode", 104, "NewInCallUiCoreImpl.java");
            logBuilder.log("Call %s not found, can't set interception mode", callId);
            return;
        }
        CallComponent2 component = (CallComponent2) maybeCallComponent.get().get(CallComponent2.class);
        InterceptionController controller = component.getInterceptionController();
        // The mode is applied on the interception controller's own executor. Failures are logged,
        // not returned to the caller.
        FutureErrors.logOnFailure(FutureTransforms.submit(new SetInterceptionModeTask(controller, mode), controller.executor), "failed setting interception mode");
    }
}
