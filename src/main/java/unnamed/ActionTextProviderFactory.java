/*
 * Builds an ActionTextProvider for a given screening category from five injected providers. The
 * constructor null-checks and stores the providers. create then pulls a fresh value from each
 * provider except the donation one, checks those values and the category, and passes everything to
 * the ActionTextProvider constructor.
 */
package unnamed;

import android.content.Context;

public final class ActionTextProviderFactory {

  private final BindingProvider contextProvider;
  private final BindingProvider donationEnabledProvider;
  private final BindingProvider speechRecognizerProvider;
  private final BindingProvider revelioMessagesProvider;
  private final BindingProvider stringsProvider;

  /**
   * Argument order matters: the second argument becomes the downloader provider and the third the
   * donation provider.
   */
  public ActionTextProviderFactory(BindingProvider instance, BindingProvider instance2, BindingProvider instance3, BindingProvider instance4, BindingProvider instance5) {
    ActionTextProviderFactory.checkNotNull(instance, 1);
    this.contextProvider = instance;
    ActionTextProviderFactory.checkNotNull(instance2, 2);
    this.stringsProvider = instance2;
    ActionTextProviderFactory.checkNotNull(instance3, 3);
    this.donationEnabledProvider = instance3;
    ActionTextProviderFactory.checkNotNull(instance4, 4);
    this.revelioMessagesProvider = instance4;
    ActionTextProviderFactory.checkNotNull(instance5, 5);
    this.speechRecognizerProvider = instance5;
  }

  /**
   * Throws NullPointerException naming the argument index, so a failure shows which provider or
   * value was null.
   */
  private static void checkNotNull(Object object, int n) {
    if (object == null) {
      StringBuilder stringBuilder = new StringBuilder();
      NullPointerException nullPointerException = new NullPointerException(stringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(n).toString());
      throw nullPointerException;
    }
  }

  /**
   * Each call reads the providers again, so every new ActionTextProvider gets their current
   * values. Index 3 is not checked here because the donation provider itself is passed on and read
   * later by ActionTextProvider.
   */
  public final ActionTextProvider create(CallScreenType callScreenType) {
    // Makes sure ActionTextProvider is initialized before it is built.
    Object logger = ActionTextProvider.logger;
    Context context = (Context)this.contextProvider.a();
    ActionTextProviderFactory.checkNotNull(context, 1);
    ActionTextDownloader actionTextDownloader = (ActionTextDownloader)this.stringsProvider.a();
    ActionTextProviderFactory.checkNotNull(actionTextDownloader, 2);
    BindingProvider provider2 = this.donationEnabledProvider;
    CallProvider callProvider = (CallProvider)this.revelioMessagesProvider.a();
    ActionTextProviderFactory.checkNotNull(callProvider, 4);
    SodaSpeechRecognizer sodaSpeechRecognizer = (SodaSpeechRecognizer)this.speechRecognizerProvider.a();
    ActionTextProviderFactory.checkNotNull(sodaSpeechRecognizer, 5);
    ActionTextProviderFactory.checkNotNull(callScreenType, 6);
    ActionTextProvider actionTextProvider = new ActionTextProvider(context, actionTextDownloader, provider2, callProvider, sodaSpeechRecognizer, callScreenType);
    return actionTextProvider;
  }
}
