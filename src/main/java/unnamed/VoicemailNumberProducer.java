/*
 * Decides whether a call goes to voicemail from four inputs gathered by b: the app context, the
 * handle Uri, the Optional number and the Optional phone account handle. Without an account the
 * answer is false. A voicemail-scheme handle gives true at once. Otherwise PhoneAccountUtils
 * checks the number against that account.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;

import java.util.List;
import java.util.Optional;

/**
 * Returns {@code true} if the call has a phone account and either its handle uses the voicemail
 * scheme or the number is a voicemail number for that account.
 */
public final class VoicemailNumberProducer extends AbstractProducer {

  private final tyk contextProvider;
  private final tyk uriProvider;
  private final tyk stringProvider;
  private final tyk accountProvider;

  public VoicemailNumberProducer(
      BindingProvider executorSelector,
      BindingProvider executor,
      tyk contextProvider,
      tyk uriProvider,
      tyk stringProvider,
      tyk accountProvider) {
    super(executor, LogTags.forClass(VoicemailNumberProducer.class), executorSelector);
    this.contextProvider = Producers.c(contextProvider);
    this.uriProvider = Producers.c(uriProvider);
    this.stringProvider = Producers.c(stringProvider);
    this.accountProvider = Producers.c(accountProvider);
  }

  @Override
  protected ListenableFuture b() {
    // The order of these four futures fixes the list indices c reads, 0 to 3.
    return Futures.allAsList(
        contextProvider.d(),
        uriProvider.d(),
        stringProvider.d(),
        accountProvider.d());
  }

  @Override
  public ListenableFuture c(Object input) {
    List inputList = (List) input;
    Context appContext = (Context) inputList.get(0);
    Uri handle = (Uri) inputList.get(1);
    Optional number = (Optional) inputList.get(2);
    Optional accountHandle = (Optional) inputList.get(3);
    boolean isVoicemail = false;
    if (accountHandle.isPresent()) {
      // The scheme test is a plain string comparison, so a voicemail Uri gives true even when the
      // number lookup would be refused.
      if (PhoneAccount.SCHEME_VOICEMAIL.equals(handle.getScheme())) {
        isVoicemail = true;
      } else {
        try {
          isVoicemail =
              PhoneAccountUtils.isVoicemailNumber(
                  appContext, (PhoneAccountHandle) accountHandle.get(), (String) number.orElse(null));
        } catch (SecurityException e) {
          LogBuilder logBuilder = (LogBuilder) CallProducerLogHolder.logger.atWarning();
          logBuilder.withCause(e);
          logBuilder.X(
              "com/android/dialer/incall/core/call/CallProducerModule",
              "produceIsVoiceMailNumber",
              407,
              "CallProducerModule.java");
          // After a refused permission the call is treated as not voicemail, and the failure is
          // only logged.
          logBuilder.q("TelecomManager.isVoicemailNumber called without permission.");
        }
      }
    }
    return Futures.immediateFuture(isVoicemail);
  }
}
