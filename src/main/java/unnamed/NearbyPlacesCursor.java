package unnamed;

import android.database.Cursor;
import android.database.MergeCursor;

/**
 * The nearby places part of the combined search list: the merged place cursors, whose first row
 * opens the section with its header.
 */
public final class NearbyPlacesCursor extends MergeCursor implements LabeledCursor {
  private final String header;

  public NearbyPlacesCursor(Cursor[] cursors, String header) {
    super(cursors);
    this.header = header;
  }

  @Override
  public boolean hasLabel() {
    return isFirst();
  }

  @Override
  public String getLabel() {
    return header;
  }
}
