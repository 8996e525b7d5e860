/*
 * Deletes this account's voicemails that are not archived, from the rows whose source is this
 * app's package, and logs how many rows were removed. DeactivateAccountConsumer submits it to the
 * VVM executor. Because it returns null, only success or failure reaches the callback.
 */
package unnamed;

import android.content.Context;
import android.provider.VoicemailContract;
import android.telecom.PhoneAccountHandle;

import java.util.concurrent.Callable;

final class DeleteVoicemailsCallable implements Callable {
    private final PhoneAccountHandle handle;
    private final Context context;

    public DeleteVoicemailsCallable(PhoneAccountHandle phoneAccountHandle, Context context) {
        this.handle = phoneAccountHandle;
        this.context = context;
    }

    @Override
    public final Object call() {
        PhoneAccountHandle handle = this.handle;
        Context context = this.context;
        // Deletes the account's voicemails that are not archived.
        VoicemailSelectionBuilder builder = VoicemailSelection.builder();
        // The three conditions are joined with and, so a row must match all of them. The archived
        // value is compared as the string "0".
        builder.and(VoicemailSelection.column("archived").compare("=", "0"));
        // The account is matched by its flattened component name together with its id, so an
        // account with the same id under another component is not touched.
        builder.and(VoicemailSelection.column("subscription_component_name").compare("=", handle.getComponentName().flattenToString()));
        builder.and(VoicemailSelection.column("subscription_id").compare("=", handle.getId()));
        VoicemailSelection selection = builder.build();
        // The source URI limits deletion to this package's voicemails. The count is 0 when no row
        // matches.
        int delete = context.getContentResolver()
                .delete(VoicemailContract.Voicemails.buildSourceUri(context.getPackageName()), selection.selection, selection.selectionArgs);
        LogBuilder logBuilder = (LogBuilder) VvmActivator.LOG.atInfo();
        logBuilder.with(PersistentLoggerFlags.enablePersistentLogger, true);
        logBuilder.withInjectedLogSite("com/android/voicemail/impl/VvmActivator", "lambda$getDeleteVoicemailFuture$4", 152, "VvmActivator.java");
        logBuilder.log("delete %d voicemails", delete);
        return null;
    }
}
