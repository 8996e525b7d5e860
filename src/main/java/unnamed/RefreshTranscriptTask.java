/*
 * First stage of downloadTexts: fetches the Transcript rows for the requested ids in one findByIds
 * call, which TranscriptLoadFunction then upserts in mode 3.
 */
package unnamed;

import java.util.concurrent.Callable;

final class RefreshTranscriptTask implements Callable {
  private final CallScreenDataLoaderImpl controller;
  private final ImmutableList request;

  public RefreshTranscriptTask(CallScreenDataLoaderImpl controller, ImmutableList request) {
    this.controller = controller;
    this.request = request;
  }

  @Override
  public final Object call() {
    CallScreenDataLoaderImpl controller = this.controller;
    ImmutableList request = this.request;
    return controller.transcriptDao.findByIds(request);
  }
}
