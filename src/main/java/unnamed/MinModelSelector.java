/*
 * Picks the content model with the lowest key from ContentExtractor.INSTANCE, falling back to a
 * separately supplied default model. b waits on the candidate set and the default together, and c
 * returns the choice as an already-completed future.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

/**
 * Given a set of {@link NotificationContent} models, choose the one that compares lowest. If the
 * model set is empty, return the default.
 */
public final class MinModelSelector extends AbstractProducer {

  private final tyk candidatesSource;
  private final tyk defaultSource;

  public MinModelSelector(
      BindingProvider context,
      BindingProvider executorProvider,
      tyk candidatesProvider,
      tyk defaultProvider) {
    super(executorProvider, LogTags.forClass(MinModelSelector.class), context);
    candidatesSource = Producers.c(candidatesProvider);
    defaultSource = Producers.c(defaultProvider);
  }

  @Override
  protected ListenableFuture b() {
    return Futures.allAsList(candidatesSource.d(), defaultSource.d());
  }

  @Override
  public ListenableFuture c(Object inputs) {
    List inputsList = (List) inputs;
    ImmutableCollection candidates = (ImmutableSet) inputsList.get(0);
    CallerInfoFactory defaultModel = (CallerInfoFactory) inputsList.get(1);
    // The comparison uses the key that ContentExtractor.INSTANCE derives from each candidate, not
    // the candidates themselves.
    Optional optional =
        candidates.stream().min(Comparator.comparing(ContentExtractor.INSTANCE));
    // The default is returned only when the candidate set is empty.
    CallerInfoFactory model = (CallerInfoFactory) optional.orElse(defaultModel);
    return Futures.immediateFuture(model);
  }
}
