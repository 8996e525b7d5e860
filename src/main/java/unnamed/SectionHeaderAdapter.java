/*
 * Presents a header row followed by the given phone entries, and selectedPosition picks the
 * current row. Position 0 is the header, and position n is items.get(n - 1). For 3 items getCount
 * is 4, while an empty list gives 0, so a header never appears on its own.
 */
package unnamed;

import android.content.Context;

/** Adapter of a section header row followed by the phone entries in {@link #items}. */
public final class SectionHeaderAdapter implements LabeledCursor {

  public final ImmutableList items;
  private final String headerText;
  public int selectedPosition;

  public SectionHeaderAdapter(Context context, ImmutableList items) {
    this.items = items;
    headerText = context.getString(R.string.search_section_header_text);
  }

  @Override
  public boolean hasLabel() {
    return selectedPosition == 0;
  }

  @Override
  public String getLabel() {
    return headerText;
  }

  public Cp2PhoneEntry getItem() {
    if (selectedPosition == 0) {
      return null;
    }
    return (Cp2PhoneEntry) items.get(selectedPosition - 1);
  }

  @Override
  public int getCount() {
    return items.isEmpty() ? 0 : items.size() + 1;
  }
}
