/*
 * Returns a settings message in which only the private or hidden caller action is replaced: the
 * original is merged into a builder, the builder's instance is written, and build() gives the
 * result.
 */
package unnamed;

/** Stores the action chosen for private or hidden callers in a copy of the settings. */
public final class PrivateCallerActionWriter implements Function {
  private final CallerType callerType;

  public PrivateCallerActionWriter(CallerType callerType) {
    this.callerType = callerType;
  }

  @Override
  public final Object apply(Object arg) {
    RevelioSettings originalSettings = (RevelioSettings) arg;
    MessageBuilder messageBuilder = (MessageBuilder) originalSettings.dynamicMethod(5);
    messageBuilder.mergeFrom(originalSettings);
    if (messageBuilder.isBuilt) {
      messageBuilder.copyOnWrite();
      messageBuilder.isBuilt = false;
    }
    RevelioSettings revelioSettings = (RevelioSettings) messageBuilder.instance;
    revelioSettings.privateOrHiddenCallerType = this.callerType.value;
    // Bit 32 is the has-bit of privateOrHiddenCallerType, set so the stored action counts as
    // present even when its value is zero.
    revelioSettings.bitField0 |= 32;
    return (RevelioSettings) messageBuilder.build();
  }
}
