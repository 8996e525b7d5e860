package unnamed;

final class MuteOverrideCheck implements sqc {

  private final boolean muted;

  public MuteOverrideCheck(boolean muted) {
    this.muted = muted;
  }

  /**
   * Fails when the resulting state differs from the one requested, meaning another mute request
   * took effect.
   */
  @Override
  public sss a(Object result) {
    return muted != ((Boolean) result)
        ? ssn.d(new VoipException("overridden by another mute"))
        : ssn.c(null);
  }
}
