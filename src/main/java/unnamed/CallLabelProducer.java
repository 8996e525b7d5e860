/*
 * Chooses the label for a verified call: the business name from the call verification info when it
 * has one, otherwise the default label from the second provider. b() waits for both inputs, and
 * c() picks between them and returns an already completed future.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class CallLabelProducer extends AbstractProducer {
  private final tyk contactProvider;
  private final tyk fallbackLabelProvider;

  public CallLabelProducer(
      BindingProvider featureProvider,
      BindingProvider backgroundExecutor,
      tyk contactProvider,
      tyk fallbackLabelProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(CallLabelProducer.class),
        featureProvider
    );
    this.contactProvider = Producers.c(contactProvider);
    this.fallbackLabelProvider = Producers.c(fallbackLabelProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(this.contactProvider.d(), this.fallbackLabelProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    final List combinerInput = (List) input;
    final CallVerificationInfo contactInfo =
        (CallVerificationInfo) combinerInput.get(0);
    final Optional defaultLabel =
        (Optional) combinerInput.get(1);
    // Example: a present business name yields Optional.of that name as a CharSequence; an absent
    // one returns defaultLabel unchanged, which may itself be empty.
    final Optional callLabel =
        contactInfo.businessName.isPresent()
            ? Optional.of(
            (CharSequence) contactInfo.businessName.get())
            : defaultLabel;
    return Futures.immediateFuture(callLabel);
  }
}
