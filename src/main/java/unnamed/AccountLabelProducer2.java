/*
 * Turns an optional phone account into an optional label string, in the same single-dependency
 * shape as the color producer: b() forwards the account future and c() maps the resolved value.
 */
package unnamed;

import android.telecom.PhoneAccount;
import android.text.TextUtils;

import java.util.Optional;

/** Producer for account label. */
public final class AccountLabelProducer2 extends AbstractProducer {

  private final tyk accountProducer;

  public AccountLabelProducer2(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk accountProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            AccountLabelProducer2.class),
        lightweightExecutorService);
    this.accountProducer = Producers.c(accountProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return accountProducer.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Optional<PhoneAccount> phoneAccount = (Optional<PhoneAccount>) input;

    ListenableFuture accountLabelFuture;
    // TextUtils.isEmpty covers both a null and a zero-length label, so either one yields empty.
    // The CharSequence label is converted with toString, which drops any spans.
    if (phoneAccount.isPresent() && !TextUtils.isEmpty(phoneAccount.get().getLabel())) {
      Optional<String> label = Optional.of(phoneAccount.get().getLabel().toString());
      accountLabelFuture = Futures.immediateFuture(label);
    } else {
      accountLabelFuture = Futures.immediateFuture(Optional.empty());
    }
    return accountLabelFuture;
  }
}
