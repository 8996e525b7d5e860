package unnamed;

/**
 * A part of the combined search list: its row count, and whether the current row opens a section
 * with a header label.
 */
public interface LabeledCursor {
  int getCount();

  boolean hasLabel();

  String getLabel();
}
