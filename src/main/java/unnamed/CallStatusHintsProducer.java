package unnamed;

import android.telecom.Call;

import java.util.Optional;

/** Produces the call's status hints. */
public final class CallStatusHintsProducer extends tyu {

  private final tyk inputProvider;

  public CallStatusHintsProducer(
      uzm executorSelector, uzm executor, tyk inputProvider) {
    super(executor, tzj.a(CallStatusHintsProducer.class), executorSelector);
    this.inputProvider = tzc.c(inputProvider);
  }

  @Override
  protected sss b() {
    return inputProvider.d();
  }

  @Override
  public sss c(Object input) {
    Call call = (Call) input;
    // Null status hints become an empty Optional, so the value produced is never a null reference.
    return ssn.c(Optional.ofNullable(call.getDetails().getStatusHints()));
  }
}
