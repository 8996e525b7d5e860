/*
 * Precall step that decides whether to show a presence-discovery opt-in dialog before a video
 * call. requiresUi checks the call type, whether a subscription can be found, the carrier's RCS
 * presence setting and the current UCE setting. runWithUi runs that check again against the
 * coordinator's builder; if the dialog is still needed, it starts a pending action and reads the
 * stored opt-in flag asynchronously, passing the outcome to OptinCheckSuccessCallback or
 * OptinCheckFailureCallback. optinDialog is a public field that this class never assigns, and
 * onDiscard dismisses it when it is set.
 */
package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.CarrierConfigManager;
import android.telephony.ims.ImsException;
import android.telephony.ims.ImsManager;
import android.telephony.ims.RcsUceAdapter;

public final class ViltePresenceDiscoveryPrecallAction implements PrecallAction {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/viltepresenceoptin/impl/optindialog/ViltePresenceDiscoveryPrecallAction");
    public final FutureErrors backgroundExecutor;
    private final Context context;
    public final ContactEventLogger eventRecorder;
    public ViltePresenceOptinDialog optinDialog;
    public final PresenceOptinStore presenceOptinStore;
    private final MetricEvents tracer;
    private final TelecomManager telecomManager;

    public ViltePresenceDiscoveryPrecallAction(Context context, PresenceOptinStore presenceOptinStore, TelecomManager telecomManager, MetricEvents metricEvents, FutureErrors futureErrors, ContactEventLogger contactEventLogger) {
        this.context = context;
        this.presenceOptinStore = presenceOptinStore;
        this.telecomManager = telecomManager;
        this.tracer = metricEvents;
        this.backgroundExecutor = futureErrors;
        this.eventRecorder = contactEventLogger;
    }

    /**
     * Asks the IMS RCS UCE adapter for this subscription. An ImsException counts as disabled, and
     * in that case requiresUi returns true.
     */
    private final boolean isPresenceDiscoveryEnabled(int subId) {
        RcsUceAdapter uceAdapter = ((ImsManager) this.context.getSystemService("telephony_ims")).getImsRcsManager(subId).getUceAdapter();
        try {
            return uceAdapter.isUceSettingEnabled();
        } catch (ImsException e) {
            return false;
        }
    }

    /** The dialog is only needed for IMS video calls on carriers using RCS presence while discovery is still off. */
    @Override
    public final boolean requiresUi(Context context, CallLogBuilder callLogBuilder) {
        // Every branch below falls through to stopTimer, so the timer covers the whole decision.
        this.tracer.startTimer(MetricEvents.viltePresenceRequiresUi);
        boolean shouldShow = false;
        // Only video calls whose video call type equals 2 go on to the subscription checks; all
        // other calls log and return false.
        if (callLogBuilder.isVideoCall() && callLogBuilder.getVideoCallType() == 2) {
            int resolveSubscriptionId = resolveSubscriptionId(callLogBuilder);
            // -1 means resolveSubscriptionId found neither a call account nor a default outgoing
            // account.
            if (resolveSubscriptionId == -1) {
                LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
                logBuilder.withLogSite("com/android/dialer/viltepresenceoptin/impl/optindialog/ViltePresenceDiscoveryPrecallAction", "shouldShowPresenceOptinDialog", 92, "ViltePresenceDiscoveryPrecallAction.java");
                logBuilder.log("subscription ID not available");
            } else if (!((CarrierConfigManager) this.context.getSystemService("carrier_config")).getConfigForSubId(resolveSubscriptionId).getBoolean("use_rcs_presence_bool")) {
                LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
                logBuilder.withLogSite("com/android/dialer/viltepresenceoptin/impl/optindialog/ViltePresenceDiscoveryPrecallAction", "shouldShowPresenceOptinDialog", 104, "ViltePresenceDiscoveryPrecallAction.java");
                logBuilder.log("Carrier does not use RCS presence.");
            } else if (isPresenceDiscoveryEnabled(resolveSubscriptionId)) {
                LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
                logBuilder.withLogSite("com/android/dialer/viltepresenceoptin/impl/optindialog/ViltePresenceDiscoveryPrecallAction", "shouldShowPresenceOptinDialog", 110, "ViltePresenceDiscoveryPrecallAction.java");
                logBuilder.log("presence discovery is already enabled.");
            } else {
                shouldShow = true;
            }
        } else {
            LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
            logBuilder.withLogSite("com/android/dialer/viltepresenceoptin/impl/optindialog/ViltePresenceDiscoveryPrecallAction", "shouldShowPresenceOptinDialog", 86, "ViltePresenceDiscoveryPrecallAction.java");
            logBuilder.log("Not an IMS video call.");
        }
        this.tracer.stopTimer(MetricEvents.viltePresenceRequiresUi);
        return shouldShow;
    }

    /**
     * Does nothing, because all of this step's work happens in runWithUi.
     */
    @Override
    public final void runWithoutUi(Context context, CallLogBuilder callLogBuilder) {
    }

    @Override
    public final void runWithUi(PrecallCoordinator coordinator) {
        // The coordinator is cast to PrecallCoordinatorImpl to reach its builder, so another
        // coordinator type throws ClassCastException here.
        if (requiresUi(this.context, ((PrecallCoordinatorImpl) coordinator).builder)) {
            // The pending action is started before the asynchronous read and handed to both
            // callbacks.
            PendingAction pendingAction = coordinator.startPendingAction();
            // DirectExecutor maps the stored prefs to a Boolean on whichever thread completes the
            // read.
            coordinator.listen(FutureTransforms.transform(this.presenceOptinStore.dataStore.getData(), OptinEnabledGetter.INSTANCE, DirectExecutor.INSTANCE), new OptinCheckSuccessCallback(this, coordinator, pendingAction), new OptinCheckFailureCallback(pendingAction));
        } else {
            Logger5 logger = LOGGER;
            LogBuilder logBuilder = (LogBuilder) logger.atInfo();
            logBuilder.withLogSite("com/android/dialer/viltepresenceoptin/impl/optindialog/ViltePresenceDiscoveryPrecallAction", "runWithUi", 134, "ViltePresenceDiscoveryPrecallAction.java");
            logBuilder.log("UI is not required");
        }
    }

    @Override
    public final void onDiscard() {
        Logger5 logger = LOGGER;
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.withLogSite("com/android/dialer/viltepresenceoptin/impl/optindialog/ViltePresenceDiscoveryPrecallAction", "onDiscard", 203, "ViltePresenceDiscoveryPrecallAction.java");
        logBuilder.log("onDiscard");
        // The field stays null until it is assigned, and in that case there is nothing to dismiss.
        BaseDialogFragment dialog = this.optinDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * When the call has no account, this falls back to the default outgoing account for the scheme
     * given. With neither account it returns -1, which requiresUi logs as an unavailable
     * subscription ID.
     */
    public final int resolveSubscriptionId(CallLogBuilder callLogBuilder) {
        PhoneAccountHandle phoneAccountHandle = callLogBuilder.phoneAccountHandle;
        if (phoneAccountHandle == null) {
            phoneAccountHandle = this.telecomManager.getDefaultOutgoingPhoneAccount("");
            if (phoneAccountHandle == null) {
                return -1;
            }
        }
        return PhoneAccountUtils.getSubscriptionId(this.context, phoneAccountHandle);
    }
}
