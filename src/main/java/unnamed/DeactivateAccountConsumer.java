/*
 * For each phone account handle it receives, decides whether to deactivate visual voicemail for
 * that account, and then queues deletion of the account's voicemails. A GreetingsClient and a
 * PreferenceStore are built fresh for each handle and carry its context and account. When
 * deactivation goes ahead, the protocol's deactivation steps run, a deactivation timestamp is
 * stored and the account is marked not activated. The deletion is queued whether or not
 * deactivation happened, and its outcome goes to DeleteVoicemailsCallback.
 */
package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;

import java.util.function.Consumer;

final class DeactivateAccountConsumer implements Consumer {
    private final Context context;

    public DeactivateAccountConsumer(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        Context context = this.context;
        PhoneAccountHandle phoneAccountHandle = (PhoneAccountHandle) obj;
        final GreetingsClient greetingsClient = new GreetingsClient(context, phoneAccountHandle);
        PreferenceStore preferenceStore = new PreferenceStore(context, phoneAccountHandle);
        // With the carrier app installed, the account is only deactivated if that app caused the earlier deactivation.
        boolean deactivate = true;
        if (greetingsClient.isCarrierAppInstalled()) {
            // The flag's value is checked, and writing false consumes it, so later calls for this
            // account do not deactivate.
            if (preferenceStore.getBoolean("deactivated_by_carrier_application_installed", false)) {
                PreferenceEditor editor = preferenceStore.edit();
                editor.putBoolean("deactivated_by_carrier_application_installed", false);
                editor.apply();
            } else {
                deactivate = false;
            }
        }
        if (deactivate) {
            LogBuilder logBuilder = (LogBuilder) GreetingsClient.LOG.atInfo();
            logBuilder.with(PersistentLoggerFlags.enablePersistentLogger, true);
            logBuilder.withInjectedLogSite("com/android/voicemail/impl/OmtpVvmCarrierConfigHelper", "startDeactivation", 513,
                    "OmtpVvmCarrierConfigHelper.java");
            logBuilder.log("startDeactivation");
            // When the client is not valid, the protocol steps and the timestamp are skipped, but
            // the activation state below is still cleared.
            if (greetingsClient.isValid()) {
                greetingsClient.protocol.startDeactivation(greetingsClient);
                greetingsClient.protocol.handleDeactivation(greetingsClient);
                // A separate PreferenceStore is opened on the client's own context and handle, so
                // the timestamp is written through a new editor and not through the one used for
                // the flag.
                PreferenceEditor timestampEditor = new PreferenceStore(greetingsClient.context, greetingsClient.phoneAccountHandle).edit();
                long now = greetingsClient.clock.currentTimeMillis();
                // The raw editor is written directly, so the key must first be passed through the
                // store's getKey.
                timestampEditor.editor.putLong(timestampEditor.store.getKey("vvm_last_deactivation_timestamp_millis"), now);
                timestampEditor.apply();
            }
            // Runs on every deactivating path, including when isValid returned false.
            ActivationStateUtil.setActivated(greetingsClient.context, greetingsClient.phoneAccountHandle, false);
        }
        // Runs for every handle, even when deactivation was skipped because the carrier flag was
        // unset. The deletion runs on the component's executor, and the callback is attached with
        // DirectExecutor.
        FutureTransforms.addCallback(((VvmComponent) ComponentLocator.get(context, VvmComponent.class)).getExecutor().submit(Callables.wrapCallable(new DeleteVoicemailsCallable(phoneAccountHandle, context))), new DeleteVoicemailsCallback(), DirectExecutor.INSTANCE);
    }
}
