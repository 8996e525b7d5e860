/*
 * Decides whether a call counts as a video call from its int video state and two boolean flags,
 * which Futures.allAsList gathers in b() and c() reads by index 0 to 2.
 */
package unnamed;

import android.telecom.VideoProfile;

import java.util.List;

/** Producer for video call. */
public final class VideoCallProducer extends AbstractProducer {

  private final tyk videoStateProducer;
  private final tyk eligibilityProducer;
  private final tyk upgradeProducer;

  public VideoCallProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk videoStateProducer,
      tyk eligibilityProducer,
      tyk upgradeProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            VideoCallProducer.class),
        lightweightExecutorService);
    this.videoStateProducer = Producers.c(videoStateProducer);
    this.eligibilityProducer = Producers.c(eligibilityProducer);
    this.upgradeProducer = Producers.c(upgradeProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(videoStateProducer.d(), eligibilityProducer.d(), upgradeProducer.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    int videoState = (Integer) args.get(0);
    boolean videoUpgradeRequest = (Boolean) args.get(1);
    boolean enableReceiveVideoAfterUpgrade = (Boolean) args.get(2);

    // Any one condition is enough. VideoProfile.isVideo is true if transmit or receive is set, so
    // state 0 (audio only) with both flags false gives false, while state 2 (receive only) gives
    // true.
    boolean isVideoCallRequest =
        VideoProfile.isVideo(videoState)
            || videoUpgradeRequest
            || enableReceiveVideoAfterUpgrade;
    return Futures.immediateFuture(isVideoCallRequest);
  }
}
