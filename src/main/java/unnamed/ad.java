package unnamed;

/**
 * A screen's view model: the state that outlives a configuration change of the activity that holds
 * it (it is kept in the activity's store, {@link ak}). {@link #a} is called once the store lets it
 * go for good.
 */
public abstract class ad {
  /** Called when the view model is no longer used; releases what it holds. */
  protected void a() {}
}
