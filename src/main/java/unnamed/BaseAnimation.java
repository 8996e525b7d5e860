package unnamed;

/** An item change animation between the item's old and new state; it can make more of its kind. */
public abstract class BaseAnimation implements AnimationFactory, Animation {
  public final OldInfo oldInfo;
  public final NewInfo newInfo;

  protected BaseAnimation(OldInfo oldInfo, NewInfo newInfo) {
    this.oldInfo = oldInfo;
    this.newInfo = newInfo;
  }
}
