package unnamed;

import android.telecom.PhoneAccount;

import java.util.Optional;

/** Producer for account color. */
public final class AccountColorProducer extends tyu {

  private final tyk accountProducer;

  public AccountColorProducer(
      uzm lightweightExecutorService,
      uzm monitorProvider,
      tyk accountProducer) {
    super(
        monitorProvider,
        tzj.a(
            AccountColorProducer.class),
        lightweightExecutorService);
    this.accountProducer = tzc.c(accountProducer);
  }

  @Override
  protected final sss b() {
    return accountProducer.d();
  }

  @Override
  public final sss c(Object input) {
    // The single dependency arrives here as the Optional account itself.
    Optional<PhoneAccount> phoneAccount = (Optional<PhoneAccount>) input;

    sss accountColorFuture;
    // A highlight color of 0 is treated as no color, so the result is empty rather than
    // Optional.of(0).
    if (!phoneAccount.isPresent() || phoneAccount.get().getHighlightColor() == 0) {
      accountColorFuture = ssn.c(Optional.empty());
    } else {
      Optional<Integer> color = Optional.of(phoneAccount.get().getHighlightColor());
      accountColorFuture = ssn.c(color);
    }
    return accountColorFuture;
  }
}
