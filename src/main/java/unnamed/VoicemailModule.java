package unnamed;

/**
 * What the voicemail error dialogs are made from: lazily made creators of the messages for each
 * kind of visual voicemail (OMTP, its promotions and services, the terms dialog of AT&T's). {@link
 * #DEFAULT} has none, for a build without visual voicemail.
 */
public final class VoicemailModule {
  public static final VoicemailModule DEFAULT =
      new VoicemailModule(() -> null, () -> null, () -> null, () -> null);

  public final Lazy messageCreator;
  public final Lazy messageFactory;
  public final Lazy promoServices;
  public final Lazy tosDialogModule;

  public VoicemailModule(
      Lazy messageCreator, Lazy messageFactory, Lazy promoServices, Lazy tosDialogModule) {
    this.messageCreator = messageCreator;
    this.messageFactory = messageFactory;
    this.promoServices = promoServices;
    this.tosDialogModule = tosDialogModule;
  }
}
