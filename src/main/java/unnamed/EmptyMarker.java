/*
 * Holds one shared instance; the private constructor stops other instances being created.
 */
package unnamed;

public final class EmptyMarker {

  public static final EmptyMarker INSTANCE;

  static {
    EmptyMarker marker = new EmptyMarker();
    INSTANCE = marker;

  }

  private EmptyMarker() {
  }
}
