package unnamed;

import java.util.function.Consumer;

/** Sets the region of the client settings being built to the present value. */
final class BuilderFieldFSetter implements Consumer {
  private final MessageBuilder builder;

  public BuilderFieldFSetter(MessageBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object value) {
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ClientSettings settings = (ClientSettings) builder.message;
    settings.region = (String) value;
    settings.flags |= 0x10;
  }
}
