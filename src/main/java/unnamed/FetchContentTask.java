/*
 * Content observer used while a voicemail's content is fetched. On a callback it completes the
 * waiting Completer with null and unregisters itself from the content resolver.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

final class FetchContentTask extends ExecutorContentObserver {
    final VoicemailDataServiceImpl service;
    final Completer listener;

    public FetchContentTask(VoicemailDataServiceImpl service, Tracer callbackHandlerWrapper, Executor uiExecutor, Completer listener) {
        super(callbackHandlerWrapper, "fetch_content", uiExecutor);
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void a(boolean success, Uri voicemailUri) {
        // The success flag and the URI are ignored, so any change notification counts as
        // completion.
        this.listener.set(null);
        VoicemailDataServiceImpl voicemailDataServiceImpl = this.service;
        Logger5 logger = VoicemailDataServiceImpl.logger;
        voicemailDataServiceImpl.contentResolver.unregisterContentObserver(this);
    }
}
