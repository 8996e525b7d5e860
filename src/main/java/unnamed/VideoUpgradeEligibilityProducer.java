/*
 * Decides upgrade eligibility from a video state and three booleans, which Futures.allAsList
 * collects in b() and c() reads by index 0 to 3. The order must stay the same in both methods.
 */
package unnamed;

import android.telecom.VideoProfile;

import java.util.List;

/** Producer for video upgrade eligibility. */
public final class VideoUpgradeEligibilityProducer extends AbstractProducer {

  private final tyk videoStateProducer;
  private final tyk upgradeProducer;
  private final tyk receptionProducer;
  private final tyk eligibilityProducer;

  public VideoUpgradeEligibilityProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk videoStateProducer,
      tyk upgradeProducer,
      tyk receptionProducer,
      tyk eligibilityProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            VideoUpgradeEligibilityProducer.class),
        lightweightExecutorService);
    this.videoStateProducer = Producers.c(videoStateProducer);
    this.upgradeProducer = Producers.c(upgradeProducer);
    this.receptionProducer = Producers.c(receptionProducer);
    this.eligibilityProducer = Producers.c(eligibilityProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        videoStateProducer.d(),
        upgradeProducer.d(),
        receptionProducer.d(),
        eligibilityProducer.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    int videoState = (Integer) args.get(0);
    boolean videoUpgradeRequest = (Boolean) args.get(1);
    boolean enableReceiveVideoAfterUpgrade = (Boolean) args.get(2);
    boolean videoUpgradeEligible = (Boolean) args.get(3);

    // All four terms must hold: a pending request, transmission off, the index 3 flag false, and
    // reception either already on or enabled by the index 2 flag. Example: state 2 (receive only)
    // with a request and index 3 false gives true, while state 3 (bidirectional) gives false
    // because transmission is on.
    boolean eligible =
        videoUpgradeRequest
            && !VideoProfile.isTransmissionEnabled(videoState)
            && !videoUpgradeEligible
            && (VideoProfile.isReceptionEnabled(videoState) || enableReceiveVideoAfterUpgrade);
    return Futures.immediateFuture(eligible);
  }
}
