package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

/** Supplies the optional value held by the core component. */
final class OptionalComponentSupplier implements Callable {
  private final CoreComponent component;

  public OptionalComponentSupplier(CoreComponent component) {
    this.component = component;
  }

  @Override
  public final Object call() {
    return (Optional) component.optionalProvider.get();
  }
}
