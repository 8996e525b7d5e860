package unnamed;

import java.util.function.Consumer;

/** Sets the sessionId of the client settings being built to the present value. */
final class BuilderFieldJSetter implements Consumer {
  private final MessageBuilder builder;

  public BuilderFieldJSetter(MessageBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object value) {
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ClientSettings settings = (ClientSettings) builder.message;
    settings.sessionId = (String) value;
    settings.flags |= 0x100;
  }
}
