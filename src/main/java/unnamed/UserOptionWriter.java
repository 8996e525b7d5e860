/*
 * Returns a settings message rebuilt with firstTimeCallerType set to the captured option's number
 * and presence mask 16 marked; UserOptionDecoder reads the same field back.
 */
package unnamed;

public final class UserOptionWriter implements Function {

  private final CallerType option;

  public UserOptionWriter(CallerType callerType) {
    this.option = callerType;
  }

  @Override
  public final Object apply(Object obj) {
    CallerType option = this.option;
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
    settings.firstTimeCallerType = option.value;
    settings.bitField0 |= 16;
    return (RevelioSettings) builder.build();
  }
}
