/*
 * Fetches, uploads and describes the voicemail greeting of one phone account. Fetching first
 * checks a GreetingsClient; if its "vvm_greeting_update_bool" value is true, the greeting comes
 * from the GreetingStore, and otherwise a GreetingDownloadCallable runs on the background
 * executor. Setting a greeting always goes through GreetingSetCallable on that same executor. The
 * details call reads a stored length preference.
 */
package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.text.TextUtils;

public final class GreetingChangerImpl implements GreetingChanger {
     public static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/GreetingChangerImpl");
     public final Context context;
     private final ListeningExecutorService executor;
     private final GreetingStore repository;

     public GreetingChangerImpl(Context context) {
        this.context = context;
        // The module is looked up twice, once for the executor and once for the store, and both
        // come from the application component.
        this.executor = ComponentLookup.getGreetingChangerModule(context).backgroundExecutor();
        this.repository = ComponentLookup.getGreetingChangerModule(context).greetingStore();
     }

     @Override
     public final ListenableFuture fetchGreeting(PhoneAccountHandle phoneAccountHandle) {
        LOG.atInfo().withLogSite("com/android/voicemail/impl/GreetingChangerImpl", "fetchGreeting", 66, "GreetingChangerImpl.java").log("fetch greeting");
        GreetingsClient session = new GreetingsClient(this.context, phoneAccountHandle);
        // An invalid session stops here, before any work is queued or the store is read.
        Preconditions.checkArgument(session.isValid());
        // With true as the fallback value, a true result takes the local store path and only false
        // leads to a network download.
        if ((Boolean) session.getValue("vvm_greeting_update_bool", true)) {
            return this.repository.loadGreeting(phoneAccountHandle);
        }
        return this.executor.submit(Callables.wrapCallable(new GreetingDownloadCallable(this, phoneAccountHandle, session)));
     }

     @Override
     public final ListenableFuture setGreeting(PhoneAccountHandle phoneAccountHandle, Greeting greeting) {
        return this.executor.submit(Callables.wrapCallable(new GreetingSetCallable(this, phoneAccountHandle, greeting)));
     }

     @Override
     public final GreetingDetails getGreetingDetails(PhoneAccountHandle phoneAccountHandle) {
        new GreetingsClient(this.context, phoneAccountHandle);
        Context context = this.context;
        GreetingDetails details = new GreetingDetails();
        // "g_len" falls back to "0"; an empty stored string also gives length 0, while non-numeric
        // text makes parseInt throw NumberFormatException.
        String value = new PreferenceStore(context, phoneAccountHandle).getString("g_len", "0");
        details.length = TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
        return details;
     }
}
