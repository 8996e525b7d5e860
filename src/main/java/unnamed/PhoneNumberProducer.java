package unnamed;

import android.text.TextUtils;

import java.util.Optional;

/** Producer for phone number. */
public final class PhoneNumberProducer extends tyu {

  private final tyk callProducer;

  public PhoneNumberProducer(
      uzm lightweightExecutorService,
      uzm monitorProvider,
      tyk callProducer) {
    super(
        monitorProvider,
        tzj.a(
            PhoneNumberProducer.class),
        lightweightExecutorService);
    this.callProducer = tzc.c(callProducer);
  }

  @Override
  protected final sss b() {
    return callProducer.d();
  }

  @Override
  public final sss c(Object input) {
    CallSnapshot call = (CallSnapshot) input;
    String number = call.getNumber();

    sss future;
    // A null or empty number is reported as absent, never as an empty string.
    if (!TextUtils.isEmpty(number)) {
      Optional<String> callNumber = Optional.of(number);
      future = ssn.c(callNumber);
    } else {
      future = ssn.c(Optional.empty());
    }
    return future;
  }
}
