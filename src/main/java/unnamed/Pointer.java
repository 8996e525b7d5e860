package unnamed;

import java.util.ArrayList;

/** One finger of a touch gesture: the points it passed through, oldest first. */
public final class Pointer {
  public final int id;
  public final ArrayList samples = new ArrayList();

  public Pointer(int id) {
    this.id = id;
  }
}
