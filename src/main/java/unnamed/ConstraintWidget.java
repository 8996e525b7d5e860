package unnamed;

/**
 * Stand-in for the constraint layout solver's widget: a box with a position, an offset given by
 * its container, and the drawing position they add up to.
 */
public class ConstraintWidget {
  /** The container that holds this widget, or null. */
  public ConstraintWidget r;
  /** The position within the container. */
  public int w;
  public int x;
  /** The offset of the container. */
  public int A;
  public int B;
  private int drawX;
  private int drawY;

  /** Resets the widget to its first state. */
  public void a() {
    r = null;
    w = 0;
    x = 0;
    A = 0;
    B = 0;
    drawX = 0;
    drawY = 0;
  }

  /** Drops the values the solver computed, against the solver's cache. */
  public void b(SolverCache cache) {
    drawX = 0;
    drawY = 0;
  }

  /** Sets the offset of the container. */
  public void m(int offsetX, int offsetY) {
    A = offsetX;
    B = offsetY;
  }

  /** Moves the drawing position to the position plus the offset. */
  public void n() {
    drawX = w + A;
    drawY = x + B;
  }

  /** The drawing position. */
  public final int h() {
    return drawX;
  }

  public final int i() {
    return drawY;
  }
}
