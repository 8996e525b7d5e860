package unnamed;

/** Update function that stores the given consent status in the verified call state. */
final class ConsentStatusUpdater implements Function {
  private final ConsentStatus status;

  public ConsentStatusUpdater(ConsentStatus status) {
    this.status = status;
  }

  @Override
  public final Object apply(Object obj) {
    VerifiedCallState stored = (VerifiedCallState) obj;
    MessageBuilder builder = (MessageBuilder) stored.dynamicMethod(5);
    builder.mergeFrom(stored);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    VerifiedCallState state = (VerifiedCallState) builder.instance;
    // The consent status is kept in the version field, presence bit 8.
    state.version = status.value;
    state.bitField0 |= 8;
    return (VerifiedCallState) builder.build();
  }
}
