package unnamed;

/** Makes the fresh state of a call avatar channel that has none yet. */
final class ChannelStateCreator implements java.util.function.Function {
  static final ChannelStateCreator INSTANCE = new ChannelStateCreator();

  private ChannelStateCreator() {}

  @Override
  public Object apply(Object channel) {
    return new ChannelState();
  }
}
