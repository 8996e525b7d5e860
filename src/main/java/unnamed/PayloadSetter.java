package unnamed;

import java.util.function.Supplier;

/** Gives a request its payload: the two strings it was built with. */
final class PayloadSetter implements Supplier<ProtoPayload> {
  private final ProtoPayload payload;

  PayloadSetter(ProtoPayload payload) {
    this.payload = payload;
  }

  @Override
  public ProtoPayload get() {
    return payload;
  }
}
