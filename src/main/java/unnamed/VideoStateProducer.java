/*
 * Produces the video state integer from the call's current details, boxed as an Integer.
 */
package unnamed;

import android.telecom.Call;

/** Produces VideoState. */
public final class VideoStateProducer extends AbstractProducer {

  private final tyk inputProvider;

  public VideoStateProducer(
      BindingProvider executorSelector, BindingProvider executor, tyk inputProvider) {
    super(executor, LogTags.forClass(VideoStateProducer.class), executorSelector);
    this.inputProvider = Producers.c(inputProvider);
  }

  @Override
  protected ListenableFuture b() {
    return inputProvider.d();
  }

  @Override
  public ListenableFuture c(Object input) {
    Call call = (Call) input;
    // The value is read when the producer runs, so a later change to the video state is only seen
    // on a new production.
    return Futures.immediateFuture(call.getDetails().getVideoState());
  }
}
