/*
 * Returns a settings message rebuilt from the input, with flag set to the captured value and
 * presence mask 64 marked, using the same builder steps as the other writers.
 */
package unnamed;

final class HiddenFlagWriter implements Function {

  private final boolean flag;

  public HiddenFlagWriter(boolean z) {
    this.flag = z;
  }

  @Override
  public final Object apply(Object obj) {
    boolean z = this.flag;
    Codec codec = ((RevelioSettings) obj);

    MessageBuilder builder = (MessageBuilder) codec.dynamicMethod(5);
    builder.mergeFrom(codec);
    // If the builder was already built, it is copied before the write so the write goes into a
    // fresh instance.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    Codec codec2 = builder.instance;

    RevelioSettings settings = (RevelioSettings) codec2;
    RevelioSettings revelioSettings = RevelioSettings.DEFAULT_INSTANCE;
    settings.bitField0 |= 64;
    settings.flag = z;
    return (RevelioSettings) builder.build();
  }
}
