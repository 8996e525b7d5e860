package unnamed;

import android.database.MatrixCursor;

import java.util.Optional;

/**
 * An empty cursor that implements a custom {@link #getLabel()} method, so it will be used as a
 * section header in the combined search list.
 */
final class EmptyLabeledCursor extends MatrixCursor implements LabeledCursor {

  private Optional<String> label = Optional.empty();

  public EmptyLabeledCursor() {
    // No columns and no rows; it only carries a label.
    super(new String[0]);
  }

  public EmptyLabeledCursor(String label) {
    this();
    // Optional.of rejects a null label, so this constructor always leaves a label present.
    this.label = Optional.of(label);
  }

  @Override
  public boolean hasLabel() {
    return label.isPresent();
  }

  @Override
  public String getLabel() {
    // Throws instead of returning null, so callers must check hasLabel first.
    if (!label.isPresent()) {
      throw new IllegalStateException();
    }
    return label.get();
  }
}
