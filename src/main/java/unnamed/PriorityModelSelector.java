/*
 * Decides which notification model, if any, should be shown, based on a candidate set, a default
 * model, the current NotificationState and a set of inhibitors. A NONE state or any inhibitor
 * yields an empty Optional. Otherwise the candidates are checked for repeated types, and the one
 * with the smallest key from NotificationFieldGetter.INSTANCE wins, with the default used for an
 * empty set. The result is wrapped in an already-completed future.
 */
package unnamed;

import android.util.ArraySet;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Unless the inhibition state is NONE or an inhibitor is present, chooses the lowest {@link
 * NotificationModelPriority} model, or the default model if the model set is empty.
 */
public final class PriorityModelSelector extends AbstractProducer {

  private final tyk modelsSource;
  private final tyk defaultSource;
  private final tyk statusSource;
  private final tyk inhibitorsSource;

  public PriorityModelSelector(
      BindingProvider context,
      BindingProvider executorProvider,
      tyk modelsProvider,
      tyk defaultProvider,
      tyk statusProvider,
      tyk inhibitorsProvider) {
    super(executorProvider, LogTags.forClass(PriorityModelSelector.class), context);
    modelsSource = Producers.c(modelsProvider);
    defaultSource = Producers.c(defaultProvider);
    statusSource = Producers.c(statusProvider);
    inhibitorsSource = Producers.c(inhibitorsProvider);
  }

  @Override
  protected ListenableFuture b() {
    return Futures.allAsList(
        modelsSource.d(), defaultSource.d(), statusSource.d(), inhibitorsSource.d());
  }

  @Override
  public ListenableFuture c(Object inputs) {
    // Positions 0 to 3 follow the order of the sources passed to allAsList in b.
    List inputsList = (List) inputs;
    ImmutableSet models = (ImmutableSet) inputsList.get(0);
    NotificationModelPriority defaultModel = (NotificationModelPriority) inputsList.get(1);
    NotificationState status = (NotificationState) inputsList.get(2);
    ImmutableCollection inhibitors = (ImmutableSet) inputsList.get(3);
    Optional resultModel;

    // NONE is tested before inhibitors and duplicates, so in that state duplicate types go
    // unnoticed.
    if (status == NotificationState.NONE) {
      resultModel = Optional.empty();
    } else {
      // Any single inhibitor suppresses the model, whatever the candidates are.
      if (inhibitors.isEmpty()) {
        Set names = new ArraySet();
        Iterator iterator2 = models.iterator();
        while (iterator2.hasNext()) {
          NotificationModelPriority model = (NotificationModelPriority) iterator2.next();
          // ArraySet.add returns false for a type already seen, so two models sharing a type fail
          // the whole selection with IllegalStateException instead of one of them silently
          // winning.
          if (!names.add(model.type)) {
            throw new IllegalStateException(
                String.format(
                    "Duplicate NotificationModelPriority provided with name: %s, and number: %d",
                    model.type.name(), model.type.number));
          }
        }
        Optional optional =
            models
                .stream()
                .min(Comparator.comparing(NotificationFieldGetter.INSTANCE));
        // Wrapped with Optional.of, so an uninhibited, non-NONE state never yields an empty
        // result; an empty candidate set gives the default.
        resultModel = Optional.of((NotificationModelPriority) optional.orElse(defaultModel));
      } else {
        LogBuilder logBuilder =
            (LogBuilder) StatusBarNotificationModuleConstants.moduleKey.atInfo();
        logBuilder.withInjectedLogSite(
            "com/android/dialer/incall/statusbarnotification/service/StatusBarNotificationProducerModule",
            "produceSelectedModel",
            120,
            "StatusBarNotificationProducerModule.java");
        // Inhibitors are named through StatusNameFunction.INSTANCE and joined with commas; two
        // inhibitors named A and B log as inhibited by A,B.
        logBuilder.log(
            "inhibited by %s",
            inhibitors
                .stream()
                .map(StatusNameFunction.INSTANCE)
                .collect(Collectors.joining(",")));
        resultModel = Optional.empty();
      }
    }

    return Futures.immediateFuture(resultModel);
  }
}
