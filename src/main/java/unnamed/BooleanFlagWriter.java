/*
 * Returns a settings message rebuilt from the input, with hasReserved set to the captured flag and
 * presence mask 2 marked.
 */
package unnamed;

final class BooleanFlagWriter implements Function {

  private final boolean flag;

  public BooleanFlagWriter(boolean z) {
    this.flag = z;
  }

  @Override
  public final Object apply(Object obj) {
    boolean z = this.flag;
    Codec codec = ((RevelioSettings) obj);

    MessageBuilder builder = (MessageBuilder) codec.dynamicMethod(5);
    builder.mergeFrom(codec);
    // If the builder was already built, copyOnWrite runs before any write, so the new values go
    // into a fresh instance.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    Codec codec2 = builder.instance;

    RevelioSettings settings = (RevelioSettings) codec2;
    RevelioSettings revelioSettings = RevelioSettings.DEFAULT_INSTANCE;
    settings.bitField0 |= 2;
    settings.hasReserved = z;
    return (RevelioSettings) builder.build();
  }
}
