/*
 * Starts a voicemail content fetch and ties its completion to a Completer. It creates a
 * FetchContentTask observer, arranges for cancellation to unregister it, registers it on the
 * voicemail URI, and then broadcasts a fetch request to the voicemail's source package. The
 * Completer is set once the observer sees the URI change.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

final class FetchVoicemailCallback implements CompleterFunction {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;
    private final Uri voicemailUri;
    private final String sourcePackage;

    public FetchVoicemailCallback(VoicemailDataServiceImpl voicemailDataServiceImpl, Uri voicemailUri, String str) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
        this.voicemailUri = voicemailUri;
        this.sourcePackage = str;
    }

    @Override
    public final Object apply(Completer completer) {
        VoicemailDataServiceImpl voicemailDataServiceImpl = this.voicemailDataServiceImpl;
        Uri uri = this.voicemailUri;
        String str = this.sourcePackage;
        FetchContentTask fetchContentTask = new FetchContentTask(voicemailDataServiceImpl, voicemailDataServiceImpl.callbackHandlerWrapper, voicemailDataServiceImpl.lightweightExecutor, completer);
        // Without this listener, a cancelled fetch would leave the observer registered on the URI.
        completer.addCancellationListener(new UnregisterObserverRunnable(voicemailDataServiceImpl, fetchContentTask), voicemailDataServiceImpl.lightweightExecutor);
        // Registration comes before the broadcast, so a change caused by the fetch cannot arrive
        // before anything is listening; false watches only this exact URI, not its descendants.
        voicemailDataServiceImpl.contentResolver.registerContentObserver(uri, false, fetchContentTask);
        Intent intent = new Intent("android.intent.action.FETCH_VOICEMAIL");
        // setPackage limits the broadcast to the voicemail's source package alone.
        intent.setPackage(str);
        intent.addFlags(1);
        intent.setDataAndType(uri, "vnd.android.cursor.item/voicemail");
        LogBuilder logBuilder = (LogBuilder) VoicemailDataServiceImpl.logger.atInfo();
        logBuilder.X("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailDataServiceImpl", "sendFetchRequest",
                390, "VoicemailDataServiceImpl.java");
        logBuilder.log("sending ACTION_FETCH_VOICEMAIL to %s", str);
        voicemailDataServiceImpl.context.sendBroadcast(intent);
        // Returns the same "fetch_content" label that was given to the observer.
        return "fetch_content";
    }
}
