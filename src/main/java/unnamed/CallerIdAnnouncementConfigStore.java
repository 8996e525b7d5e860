package unnamed;

import java.util.concurrent.Executor;

/**
 * The stored caller-name announcement switch as a call announcer configuration: the configuration
 * read is enabled when the switch is stored on, and an update stores the switch as the updated
 * configuration has it.
 */
final class CallerIdAnnouncementConfigStore implements ListeningExecutor {
  private final SettingsProtoStore settings;

  CallerIdAnnouncementConfigStore(SettingsProtoStore settings) {
    this.settings = settings;
  }

  @Override
  public ListenableFuture read() {
    return FutureTransforms.transform(
        settings.readCallerIdAnnouncement(),
        enabled -> {
          MessageBuilder builder = SyncRequestProto.DEFAULT_INSTANCE.newBuilder();
          ((SyncRequestProto) builder.instance).enabled = (Boolean) enabled;
          return builder.build();
        },
        DirectExecutor.INSTANCE);
  }

  @Override
  public ListenableFuture update(Function function, Executor executor) {
    return FutureTransforms.transformAsync(
        read(),
        config ->
            settings.protoStore.update(
                new CallerIdAnnouncementUpdate(((SyncRequestProto) function.apply(config)).enabled),
                executor),
        executor);
  }
}
