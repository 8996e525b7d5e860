package unnamed;

/**
 * Stand-in for Play services' help theme settings, which a help request carries: a the theme
 * (0 the default), b the colors taken from the app.
 */
public final class mnf {
  public int a;
  public Object b;
}
