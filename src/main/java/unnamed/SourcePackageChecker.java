/*
 * Gate in a future chain that either stops or starts a content fetch for one voicemail URI,
 * depending on the Boolean it receives. The fetch path reads the row's source package on the
 * background executor and continues on the lightweight executor.
 */
package unnamed;

import android.net.Uri;

final class SourcePackageChecker implements AsyncFunction {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;
    private final Uri uri;

    public SourcePackageChecker(VoicemailDataServiceImpl voicemailDataServiceImpl, Uri uri) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
        this.uri = uri;
    }

    /**
     * true returns ImmediateFuture.NULL with no query. false reads source_package for uri and passes it to
     * ContentFetchFunction.
     */
    @Override
    public final ListenableFuture apply(Object obj) {
        VoicemailDataServiceImpl voicemailDataServiceImpl = this.voicemailDataServiceImpl;
        Uri uri = this.uri;
        // The cursor first passes through SourcePackageFunction, so ContentFetchFunction receives
        // that output rather than the raw cursor.
        return ((Boolean) obj).booleanValue() ? ImmediateFuture.NULL : FutureTransforms.transformAsync(voicemailDataServiceImpl.contentResolver.query(uri, new String[]{"source_package"}, null, null, null).d(SourcePackageFunction.INSTANCE, voicemailDataServiceImpl.backgroundExecutor), new ContentFetchFunction(voicemailDataServiceImpl, uri), voicemailDataServiceImpl.lightweightExecutor);
    }
}
