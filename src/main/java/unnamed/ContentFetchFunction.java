package unnamed;

import android.net.Uri;

import java.util.concurrent.TimeUnit;

final class ContentFetchFunction implements AsyncFunction<String, Void> {

  private final VoicemailDataServiceImpl service;
  private final Uri contentUri;

  public ContentFetchFunction(VoicemailDataServiceImpl service, Uri contentUri) {
    this.service = service;
    this.contentUri = contentUri;
  }

  @Override
  public final ListenableFuture apply(String packageName) {
    // The fetch for this source package is bounded at 20000 ms, which is 20 seconds.
    // service.lightweightExecutor is passed along with the bound.
    return Futures.withTimeout(
        InputUtils.submitCallable(
            new FetchVoicemailCallback(service, contentUri, packageName)),
        20000L,
        TimeUnit.MILLISECONDS,
        service.lightweightExecutor);
  }
}
