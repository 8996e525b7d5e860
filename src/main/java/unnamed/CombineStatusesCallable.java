package unnamed;

import java.util.concurrent.Callable;

final class CombineStatusesCallable implements Callable {
  private final sss first;
  private final sss second;

  public CombineStatusesCallable(sss first, sss second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public Object call() {
    sss first = this.first;
    sss second = this.second;
    sbw builder = scb.B();
    builder.h((Iterable) ssn.t(first));
    builder.h((Iterable) ssn.t(second));
    return builder.f();
  }
}
