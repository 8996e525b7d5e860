package unnamed;

import android.text.TextUtils;

import java.util.Optional;

/** Producer for caller name. */
public final class CallerNameProducer2 extends tyu {

  private final tyk callProducer;

  public CallerNameProducer2(
      uzm lightweightExecutorService,
      uzm monitorProvider,
      tyk callProducer) {
    super(monitorProvider, tzj.a(CallerNameProducer2.class), lightweightExecutorService);
    this.callProducer = tzc.c(callProducer);
  }

  @Override
  protected final sss b() {
    return callProducer.d();
  }

  @Override
  public final sss c(Object input) {
    CallSnapshot call = (CallSnapshot) input;
    String name = call.getCallerName();

    sss future;
    // A null or empty caller name is reported as absent, never as an empty string.
    if (!TextUtils.isEmpty(name)) {
      Optional<String> callerName = Optional.of(name);
      future = ssn.c(callerName);
    } else {
      future = ssn.c(Optional.empty());
    }
    return future;
  }
}
