/*
 * Builds new settings from the given ones, with firstTimeCallerType replaced by the value of the
 * caller type this writer holds.
 */
package unnamed;

/** Stores the action chosen for first-time callers in a copy of the settings. */
public final class FirstTimeCallerActionWriter implements Function {
  private final CallerType callerType;

  public FirstTimeCallerActionWriter(CallerType callerType) {
    this.callerType = callerType;
  }

  @Override
  public final Object apply(Object arg) {
    RevelioSettings originalSettings = (RevelioSettings) arg;
    // The builder comes from the settings' dynamicMethod(5) and has the original merged in, so
    // fields other than the caller type carry over.
    MessageBuilder messageBuilder = (MessageBuilder) originalSettings.dynamicMethod(5);
    messageBuilder.mergeFrom(originalSettings);
    if (messageBuilder.isBuilt) {
      messageBuilder.copyOnWrite();
      messageBuilder.isBuilt = false;
    }
    RevelioSettings revelioSettings = (RevelioSettings) messageBuilder.instance;
    revelioSettings.firstTimeCallerType = this.callerType.value;
    // The OR keeps the bits already set: a bitField0 of 3 becomes 19.
    revelioSettings.bitField0 |= 16;
    return (RevelioSettings) messageBuilder.build();
  }
}
