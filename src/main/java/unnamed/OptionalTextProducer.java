package unnamed;

import java.util.Optional;

public final class OptionalTextProducer extends tyu {
  private final tyk optionalProvider;

  public OptionalTextProducer(uzm backgroundExecutor, uzm executor, tyk optionalProvider) {
    super(executor, tzj.a(OptionalTextProducer.class), backgroundExecutor);
    this.optionalProvider = tzc.c(optionalProvider);
  }

  @Override
  protected final sss b() {
    // The single input is passed straight through, so c receives the Optional itself, not a list.
    return optionalProvider.d();
  }

  @Override
  public final sss c(Object o) {
    Optional optionalText = (Optional)o;
    // Re-wraps the value as an Optional of CharSequence. Empty stays empty, and a non-CharSequence
    // value throws ClassCastException.
    return ssn.c(optionalText.isPresent()
            ? Optional.of((CharSequence) optionalText.get())
            : Optional.empty());
  }
}
