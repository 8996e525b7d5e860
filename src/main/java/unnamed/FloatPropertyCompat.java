package unnamed;

/**
 * Stand-in for the support library's float property: reads ({@link #b}) and writes ({@link #a})
 * one float value of an object, so an animation can drive it.
 */
public abstract class FloatPropertyCompat {
  protected FloatPropertyCompat() {}

  /** Sets the value on the object. */
  public abstract void a(Object object, float value);

  /** The object's current value. */
  public abstract float b(Object object);
}
