package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * A node of the call graph that reads the context, a status string, the multi-SIM flag, the
 * account label and the display name after lookups; the announcement node reads it as the text
 * to speak. No string of the build combines the status, SIM and name for the announcer, so the
 * text is the display name itself (the contact's name, else the number as the call shows it),
 * or empty without one.
 */
public final class DisplayDetailsProducer extends AbstractProducer {
  private final tyk contextSource;
  private final tyk statusText;
  private final tyk multiSim;
  private final tyk accountLabel;
  private final tyk displayNumber;

  public DisplayDetailsProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk contextSource,
      tyk statusText,
      tyk multiSim,
      tyk accountLabel,
      tyk displayNumber) {
    super(monitorProvider, LogTags.forClass(DisplayDetailsProducer.class), executorProvider);
    this.contextSource = Producers.c(contextSource);
    this.statusText = Producers.c(statusText);
    this.multiSim = Producers.c(multiSim);
    this.accountLabel = Producers.c(accountLabel);
    this.displayNumber = Producers.c(displayNumber);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(contextSource.d(), statusText.d(), multiSim.d(), accountLabel.d(), displayNumber.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(((Optional) ((List) input).get(4)).orElse(""));
  }
}
