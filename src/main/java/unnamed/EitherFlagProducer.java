package unnamed;

import java.util.List;

/** Producer for either flag. */
public final class EitherFlagProducer extends tyu {

  private final tyk firstFlagProducer;
  private final tyk secondFlagProducer;

  public EitherFlagProducer(
      uzm lightweightExecutorService,
      uzm monitorProvider,
      tyk firstFlagProducer,
      tyk secondFlagProducer) {
    super(
        monitorProvider,
        tzj.a(
            EitherFlagProducer.class),
        lightweightExecutorService);
    this.firstFlagProducer = tzc.c(firstFlagProducer);
    this.secondFlagProducer = tzc.c(secondFlagProducer);
  }

  @Override
  protected final sss b() {
    return ssn.k(firstFlagProducer.d(), secondFlagProducer.d());
  }

  @Override
  public final sss c(Object input) {
    List<?> values = (List<?>) input;
    boolean firstFlag = (Boolean) values.get(0);
    boolean secondFlag = (Boolean) values.get(1);
    // This is a plain OR of the two inputs. It is false only when both are false.
    return ssn.c(firstFlag || secondFlag);
  }
}
