package unnamed;

import java.util.function.Consumer;

/** Sets the userAgent of the client settings being built to the present value. */
final class BuilderFieldHSetter implements Consumer {
  private final MessageBuilder builder;

  public BuilderFieldHSetter(MessageBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object value) {
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ClientSettings settings = (ClientSettings) builder.message;
    settings.userAgent = (String) value;
    settings.flags |= 0x40;
  }
}
