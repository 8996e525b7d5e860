package unnamed;

import android.telecom.Call;

/** Produces VideoState. */
public final class VideoStateProducer extends tyu {

  private final tyk inputProvider;

  public VideoStateProducer(
      uzm executorSelector, uzm executor, tyk inputProvider) {
    super(executor, tzj.a(VideoStateProducer.class), executorSelector);
    this.inputProvider = tzc.c(inputProvider);
  }

  @Override
  protected sss b() {
    return inputProvider.d();
  }

  @Override
  public sss c(Object input) {
    Call call = (Call) input;
    // The raw video-state int from the call details passes through with no mapping to an enum.
    return ssn.c(call.getDetails().getVideoState());
  }
}
