package unnamed;

/** Attribute array holding a single app-defined attribute. */
public final class ThemeAttrs {

  public static final int[] ATTRS = {2130969379};
}
