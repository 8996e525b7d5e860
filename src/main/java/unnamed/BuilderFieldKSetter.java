package unnamed;

import java.util.function.Consumer;

/** Sets the deviceId of the client settings being built to the present value. */
final class BuilderFieldKSetter implements Consumer {
  private final MessageBuilder builder;

  public BuilderFieldKSetter(MessageBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object value) {
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ClientSettings settings = (ClientSettings) builder.message;
    settings.deviceId = (String) value;
    settings.flags |= 0x200;
  }
}
