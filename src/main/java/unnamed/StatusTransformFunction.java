package unnamed;

import java.util.Optional;

/**
 * Turns an account's voicemail status into the error message the voicemail tab shows for it, or
 * none (see {@link ErrorDialogMapper}); the "learn more" action is offered only while the tab's
 * fragment was attached when the source was made.
 */
final class StatusTransformFunction implements Function {
  private final DefaultPromoConfigImpl config;
  private final boolean attached;

  StatusTransformFunction(DefaultPromoConfigImpl config, boolean attached) {
    this.config = config;
    this.attached = attached;
  }

  @Override
  public Object apply(Object status) {
    Object voicemailStatus =
        status instanceof Optional
            ? ((Optional) status).orElse(VoicemailStatus.DEFAULT_INSTANCE)
            : status;
    return new ErrorDialogMapper(config.voicemailModule, attached).apply(voicemailStatus);
  }
}
