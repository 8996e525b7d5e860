/*
 * Chooses the drawable resource id for the call status icon from eight inputs: muted, call state,
 * held, speaker, bluetooth, video, paused and hold. b waits on all eight sources, and c reads them
 * back by position, so the index order in c must match the argument order in b. The result is an
 * already-completed future of the int id.
 */
package unnamed;

import java.util.List;

/** Selects the correct call status icon. */
public final class StatusIconSelector extends AbstractProducer {

  private final tyk mutedSource;
  private final tyk stateSource;
  private final tyk heldSource;
  private final tyk speakerSource;
  private final tyk bluetoothSource;
  private final tyk videoSource;
  private final tyk pausedSource;
  private final tyk holdSource;

  public StatusIconSelector(
      BindingProvider context,
      BindingProvider executorProvider,
      tyk mutedProvider,
      tyk stateProvider,
      tyk heldProvider,
      tyk speakerProvider,
      tyk bluetoothProvider,
      tyk videoProvider,
      tyk pausedProvider,
      tyk holdProvider) {
    super(executorProvider, LogTags.forClass(StatusIconSelector.class), context);
    mutedSource = Producers.c(mutedProvider);
    stateSource = Producers.c(stateProvider);
    heldSource = Producers.c(heldProvider);
    speakerSource = Producers.c(speakerProvider);
    bluetoothSource = Producers.c(bluetoothProvider);
    videoSource = Producers.c(videoProvider);
    pausedSource = Producers.c(pausedProvider);
    holdSource = Producers.c(holdProvider);
  }

  @Override
  protected ListenableFuture b() {
    return Futures.allAsList(
        mutedSource.d(), stateSource.d(), heldSource.d(), speakerSource.d(),
        bluetoothSource.d(), videoSource.d(), pausedSource.d(), holdSource.d());
  }

  @Override
  public ListenableFuture c(Object inputs) {
    List inputsList = (List) inputs;
    boolean muted = (Boolean) inputsList.get(0);
    CallState state = (CallState) inputsList.get(1);
    boolean held = (Boolean) inputsList.get(2);
    boolean speaker = (Boolean) inputsList.get(3);
    boolean bluetooth = (Boolean) inputsList.get(4);
    boolean video = (Boolean) inputsList.get(5);
    boolean paused = (Boolean) inputsList.get(6);
    boolean hold = (Boolean) inputsList.get(7);

    // Drawable resource ids.
    int resId = 2131231170;
    // HOLDING wins over every flag; otherwise, muted or held keeps the initial id.
    if (state == CallState.HOLDING) {
      resId = 2131231163;
    } else if (!muted && !held) {
      // Tested in order: bluetooth with hold, then speaker with paused, then video, then an ACTIVE
      // state, with a final fallback id. For example, an ACTIVE call with video true and bluetooth
      // false stops at the video branch before the ACTIVE test is reached.
      resId =
          bluetooth && hold
              ? 2131231173
              : speaker && paused
                  ? 2131230911
                  : video
                      ? 2131231161
                      : state == CallState.ACTIVE
                          ? 2131230912
                          : 2131231164;
    }

    return Futures.immediateFuture(resId);
  }
}
