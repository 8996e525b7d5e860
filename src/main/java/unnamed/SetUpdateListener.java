package unnamed;

/**
 * Counts the ends of an {@link AnimatorSet2}'s animations; once every one has ended, the set is
 * no longer started and can be started again.
 */
final class SetUpdateListener implements UpdateListener {
  private final AnimatorSet2 set;
  private int endedCount;

  public SetUpdateListener(AnimatorSet2 set) {
    this.set = set;
  }

  @Override
  public void onUpdate() {
    if (++endedCount >= set.animators.size()) {
      endedCount = 0;
      set.started = false;
    }
  }
}
