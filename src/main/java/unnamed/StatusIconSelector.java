package unnamed;

import java.util.List;

/** Selects the correct call status icon. */
public final class StatusIconSelector extends AbstractProducer {

  private final Producer mutedSource;
  private final Producer stateSource;
  private final Producer heldSource;
  private final Producer speakerSource;
  private final Producer bluetoothSource;
  private final Producer videoSource;
  private final Producer pausedSource;
  private final Producer holdSource;

  public StatusIconSelector(
      Provider context,
      Provider executorProvider,
      Producer mutedProvider,
      Producer stateProvider,
      Producer heldProvider,
      Producer speakerProvider,
      Producer bluetoothProvider,
      Producer videoProvider,
      Producer pausedProvider,
      Producer holdProvider) {
    super(executorProvider, LogTags.forClass(StatusIconSelector.class), context);
    mutedSource = ProviderUtil.wrap(mutedProvider);
    stateSource = ProviderUtil.wrap(stateProvider);
    heldSource = ProviderUtil.wrap(heldProvider);
    speakerSource = ProviderUtil.wrap(speakerProvider);
    bluetoothSource = ProviderUtil.wrap(bluetoothProvider);
    videoSource = ProviderUtil.wrap(videoProvider);
    pausedSource = ProviderUtil.wrap(pausedProvider);
    holdSource = ProviderUtil.wrap(holdProvider);
  }

  @Override
  protected ListenableFuture getDependencies() {
    // produce reads these inputs by index 0 to 7 in exactly this order.
    return Futures3.allAsList(
        mutedSource.get(), stateSource.get(), heldSource.get(), speakerSource.get(),
        bluetoothSource.get(), videoSource.get(), pausedSource.get(), holdSource.get());
  }

  @Override
  public ListenableFuture produce(Object inputs) {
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
    // HOLDING takes precedence over everything else, including mute.
    if (state == CallState.HOLDING) {
      resId = 2131231163;
    } else if (!muted && !held) {
      // First match wins: bluetooth with hold, then speaker with paused, then video, then an
      // ACTIVE state. Anything else gets the last id.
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

    return Futures3.immediateFuture(resId);
  }
}
