package unnamed;

/** Starts one kind of request registered with an {@link yq}: {@link #b} launches, {@link #a} unregisters. */
public abstract class yl {
  public abstract void a();

  public abstract void b(Object input);
}
