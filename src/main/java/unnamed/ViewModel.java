package unnamed;

/**
 * A screen's view model: the state that outlives a configuration change of the activity that holds
 * it (it is kept in the activity's store, {@link ViewModelStore}). {@link #a} is called once the store lets it
 * go for good.
 */
public abstract class ViewModel {
  /** Called when the view model is no longer used; releases what it holds. */
  protected void a() {}
}
