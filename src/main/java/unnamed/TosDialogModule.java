package unnamed;

import android.content.res.Resources;

/**
 * What the terms-of-service and set-PIN dialogs of AT&T visual voicemail are made with: the
 * resources of their texts, the factory of their actions, and the creator of the other messages.
 */
public final class TosDialogModule {
  public final Resources resources;
  public final PromoActionFactory actionFactory;
  public final VoicemailMessageCreator messageCreator;

  public TosDialogModule(
      Resources resources, PromoActionFactory actionFactory, VoicemailMessageCreator messageCreator) {
    this.resources = resources;
    this.actionFactory = actionFactory;
    this.messageCreator = messageCreator;
  }
}
