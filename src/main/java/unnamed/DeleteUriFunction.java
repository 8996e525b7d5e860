/*
 * Async step that ignores its input and continues a chain by deleting the voicemail at the URI
 * fixed at construction, through the service's deleteVoicemail.
 */
package unnamed;

import android.net.Uri;

public final class DeleteUriFunction implements AsyncFunction {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;
    private final Uri voicemailUri;

    public DeleteUriFunction(VoicemailDataServiceImpl voicemailDataServiceImpl, Uri voicemailUri) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
        this.voicemailUri = voicemailUri;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return this.voicemailDataServiceImpl.deleteVoicemail(this.voicemailUri);
    }
}
