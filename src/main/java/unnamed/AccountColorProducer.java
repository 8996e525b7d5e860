/*
 * Turns an optional phone account into an optional highlight color, resolving at once. b()
 * forwards the single account dependency's future, and c() casts its input to
 * Optional<PhoneAccount> and inspects the account's color.
 */
package unnamed;

import android.telecom.PhoneAccount;

import java.util.Optional;

/** Producer for account color. */
public final class AccountColorProducer extends AbstractProducer {

  private final tyk accountProducer;

  public AccountColorProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk accountProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            AccountColorProducer.class),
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

    ListenableFuture accountColorFuture;
    // A highlight color of 0 is reported as empty, the same as a missing account. Any other int is
    // wrapped, including negative ARGB values such as 0xFFFF0000.
    if (!phoneAccount.isPresent() || phoneAccount.get().getHighlightColor() == 0) {
      accountColorFuture = Futures.immediateFuture(Optional.empty());
    } else {
      Optional<Integer> color = Optional.of(phoneAccount.get().getHighlightColor());
      accountColorFuture = Futures.immediateFuture(color);
    }
    return accountColorFuture;
  }
}
