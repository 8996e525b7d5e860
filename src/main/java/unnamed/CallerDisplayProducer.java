/*
 * Turns the name, primary text, secondary text, account label, source type and context into a
 * BASIC caller info object. b() lists six provider futures, and c() unpacks them by position in
 * that order. The CNAP flag is not among b()'s inputs; it comes from cnapEnabledSupplier when c()
 * runs. The only transformation applies to the secondary text, which is prefixed with the account
 * label for CNAP sources when the flag is on and a label is present.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

/** Produces the basic caller info shown in the status bar notification. */
public final class CallerDisplayProducer extends AbstractProducer {
  private final tyk nameProvider;
  private final tyk primaryTextProvider;
  private final tyk secondaryTextProvider;
  private final tyk accountLabelProvider;
  private final tyk sourceTypeProvider;
  /**
   * Not wrapped by Producers.c and not one of b()'s inputs. It is queried inside c() each time c()
   * runs, and the result is cast to Boolean.
   */
  private final BindingProvider cnapEnabledSupplier;
  private final tyk contextProvider;

  public CallerDisplayProducer(
      BindingProvider backgroundExecutor,
      BindingProvider executor,
      tyk nameProvider,
      tyk primaryTextProvider,
      tyk secondaryTextProvider,
      tyk accountLabelProvider,
      tyk sourceTypeProvider,
      BindingProvider cnapEnabledSupplier,
      tyk contextProvider) {
    super(executor, LogTags.forClass(CallerDisplayProducer.class), backgroundExecutor);
    this.nameProvider = Producers.c(nameProvider);
    this.primaryTextProvider = Producers.c(primaryTextProvider);
    this.secondaryTextProvider = Producers.c(secondaryTextProvider);
    this.accountLabelProvider = Producers.c(accountLabelProvider);
    this.sourceTypeProvider = Producers.c(sourceTypeProvider);
    this.cnapEnabledSupplier = cnapEnabledSupplier;
    this.contextProvider = Producers.c(contextProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(nameProvider.d(), primaryTextProvider.d(),
            secondaryTextProvider.d(), accountLabelProvider.d(),
            sourceTypeProvider.d(), contextProvider.d());
  }

  @Override
  public final ListenableFuture c(Object o) {
    List list = (List)o;
    Object o2 = list.get(0);
    Optional optional = (Optional) o2;
    Object o3 = list.get(1);
    CharSequence primaryTextLocal = (CharSequence) o3;
    Object o4 = list.get(2);
    CharSequence secondaryTextLocal = (CharSequence) o4;
    Object o5 = list.get(3);
    Optional accountLabelLocal = (Optional) o5;
    Object o6 = list.get(4);
    SourceType sourceTypeLocal = (SourceType) o6;
    BindingProvider cnapEnabledSupplierLocal = this.cnapEnabledSupplier;
    Context context = (Context)list.get(5);
    // All three conditions must hold; otherwise the secondary text is passed through unchanged.
    if (sourceTypeLocal == SourceType.SOURCE_TYPE_CNAP) {
      if (((Boolean) cnapEnabledSupplierLocal.a()).booleanValue()) {
        if (accountLabelLocal.isPresent()) {
          // For example, the label "Work" and the secondary text "text" become "Work • text"
          // before being passed to DialerStrings.wrapPhoneNumbersForBidi.
          CharSequence joinedText = TextUtils.concat(
                  (CharSequence) accountLabelLocal.get(), " \u2022 ", secondaryTextLocal);
          secondaryTextLocal = DialerStrings.wrapPhoneNumbersForBidi(context, joinedText);
        }
      }
    }
    CallerInfoBuilder callerInfoBuilder = CallerInfoFactory.newBuilder();
    callerInfoBuilder.setType(CallerInfoType.BASIC);
    // The name Optional is passed through as received, whether empty or not.
    callerInfoBuilder.setName(optional);
    // Optional.of requires a non-null primary text; a null here throws NullPointerException.
    callerInfoBuilder.setPrimaryText(Optional.of(primaryTextLocal));
    callerInfoBuilder.setSecondaryText(secondaryTextLocal);

    return Futures.immediateFuture(callerInfoBuilder.build());
  }
}
