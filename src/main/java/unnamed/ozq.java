package unnamed;

/**
 * The type of a binding that the app component gives ({@code dj()}, read by SwitchingProvider ids
 * 270 and 273): {@link #a()} gives its current value, whose field {@link #a} the component reads.
 * Nothing in this build shows more of it.
 */
public abstract class ozq {
  public Object a;

  public abstract ozq a();
}
