/*
 * Async step that discards whatever the previous stage produced and returns the service's
 * removeVoicemail future for the URI fixed at construction, rather than deleteVoicemail.
 */
package unnamed;

import android.net.Uri;

final class DeleteUriOnVoidFunction implements AsyncFunction {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;
    private final Uri voicemailUri;

    public DeleteUriOnVoidFunction(VoicemailDataServiceImpl voicemailDataServiceImpl, Uri voicemailUri) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
        this.voicemailUri = voicemailUri;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return this.voicemailDataServiceImpl.removeVoicemail(this.voicemailUri);
    }
}
