package unnamed;

/** Starts one kind of request registered with an {@link ActivityResultRegistry}: {@link #b} launches, {@link #a} unregisters. */
public abstract class ActivityResultLauncher {
  public abstract void a();

  public abstract void b(Object input);
}
