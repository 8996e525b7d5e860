package unnamed;

import android.content.Context;

import java.util.Optional;

public class RevelioUtils {

    /** Maps a stored value 0..2 to a state 1..3, or 0 for any other value. */
    public static int mapRevelioState(int input) {
        switch (input) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 0;
        }
    }

    /** Gets a {@link ComponentProvider3} from the given context. */
    public static ComponentProvider3 getGnlComponent(Context appContext) {
        return (ComponentProvider3) ComponentLocator.get(appContext, ComponentProvider3.class);
    }

    /** Gets a {@link RevelioDemoComponent} from the given app context */
    public static RevelioDemoComponent getRevelioDemoComponent(Context appContext) {
        return (RevelioDemoComponent) ComponentLocator.get(appContext, RevelioDemoComponent.class);
    }

    public static ListenableFuture getAvailabilityFuture(int availability) {
        return Futures.immediateFuture(PromoMetrics.of("REVELIO_AVAILABLE", availability));
    }

    public static ListenableFuture getEnabledFuture(BindingProvider callScreenCoordinator, ListeningExecutorService backgroundExecutor) {
        Optional optionalCallScreenController = ((GatedFeature) callScreenCoordinator.a()).getIfEnabled();
        if (!optionalCallScreenController.isPresent()) {
            return Futures.immediateFuture(PromoMetrics.of("REVELIO_ENABLED", 0));
        }
        return FutureTransforms.transform(((CallStateController) optionalCallScreenController.get()).onUnhold(), RevelioEnabledFlagConverter.INSTANCE, backgroundExecutor);
    }

    /** Gets the {@link CallerActionSettingsComponent} of the settings screens from the given context. */
    public static CallerActionSettingsComponent getComponent(Context context) {
        return (CallerActionSettingsComponent) ComponentLocator.get(context, CallerActionSettingsComponent.class);
    }

    /** Gets a {@link BrcComponent} from the given context. */
    public static BrcComponent getBrcComponent(Context context) {
        return (BrcComponent) ComponentLocator.get(context, BrcComponent.class);
    }

    /** Gets a {@link BqjComponent} from the given context. */
    public static BqjComponent getBqjComponent(Context context) {
        return (BqjComponent) ComponentLocator.get(context, BqjComponent.class);
    }

    /** Returns the uppercase name corresponding to the given work state value. */
    public static String getWorkStateName(int workState) {
        switch (workState) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    public static boolean isTerminalState(int workState) {
        return workState == 3 || workState == 4 || workState == 6;
    }

    public static void checkNotNone(int statusDataTypeOverrideValueCase) {
        if (statusDataTypeOverrideValueCase == 0) {
            throw null;
        }
    }
}
