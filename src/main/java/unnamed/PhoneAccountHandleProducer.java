package unnamed;

import android.telecom.Call;

import java.util.Optional;

/** Produces PhoneAccountHandle. */
public final class PhoneAccountHandleProducer extends tyu {

  private final tyk inputProvider;

  public PhoneAccountHandleProducer(
      uzm executorSelector, uzm executor, tyk inputProvider) {
    super(executor, tzj.a(PhoneAccountHandleProducer.class), executorSelector);
    this.inputProvider = tzc.c(inputProvider);
  }

  @Override
  protected sss b() {
    return inputProvider.d();
  }

  @Override
  public sss c(Object input) {
    Call call = (Call) input;
    // A missing account handle becomes an empty Optional rather than null, so consumers test
    // isPresent instead of checking for null.
    return ssn.c(Optional.ofNullable(call.getDetails().getAccountHandle()));
  }
}
