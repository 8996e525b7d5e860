package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The search results list. Its rows are those of the cursor combiner, in the combiner's order;
 * each row shows its section label when it opens a section.
 */
public final class SearchAdapter extends RecyclerAdapter {

  /** The extra item that asks for the location permission. */
  public static final Integer LOCATION_PROMPT_ITEM = 1;

  public final Context context;
  public final SearchCursorCombiner cursorCombiner;
  public WifiCallingIconsConfig wifiCallingIconsConfig = WifiCallingIconsConfig.DEFAULT_INSTANCE;
  /** Wifi calling icon configuration per directory id, from the last suggestions or load. */
  public ImmutableMap wifiCallingIconsConfigForEachId = EmptyImmutableMap.INSTANCE;
  public int searchMode;
  /** Places the call that a tap on a contact's row asks for; null until the list sets it. */
  public CallHandler callHandler;

  public SearchAdapter(Context context) {
    this.context = context;
    this.cursorCombiner = new SearchCursorCombiner(context);
  }

  /** Redraws every row. */
  public void notifyItemsChanged() {
    notifyDataSetChanged();
  }

  /** Redraws every row after the icon configuration changed. */
  public void n() {
    notifyItemsChanged();
  }

  public void setEnterpriseCursor(EnterpriseCursor cursor) {
    cursorCombiner.enterpriseCursor = cursor;
    notifyItemsChanged();
  }

  public void setEnterpriseCursorWithIcons(EnterpriseCursor cursor, ImmutableMap iconsConfigForEachId) {
    wifiCallingIconsConfigForEachId = iconsConfigForEachId;
    setEnterpriseCursor(cursor);
  }

  /** The contacts found by the contacts search, shown as one section; an empty list hides it. */
  public void setContactResults(ImmutableList contacts) {
    cursorCombiner.listCursor = contacts.isEmpty() ? null : new SectionHeaderAdapter(context, contacts);
    notifyItemsChanged();
  }

  /** The zero-query suggestions; a null cursor clears them. */
  public void setSuggestions(SimpleMergeCursor suggestions, ImmutableMap iconsConfigForEachId) {
    cursorCombiner.contactsCursor = suggestions;
    wifiCallingIconsConfigForEachId = iconsConfigForEachId;
    notifyItemsChanged();
  }

  /** The contacts directory cursor from the fragment's loader; null when it was reset. */
  public void setContactsCursor(Cursor cursor) {
    cursorCombiner.contactsCursor = cursor == null ? null : new SimpleMergeCursor(new Cursor[] {cursor});
    notifyItemsChanged();
  }

  /** The extra items follow the search mode. */
  public void setExtraItems(int searchMode) {
    this.searchMode = searchMode;
    notifyItemsChanged();
  }

  public void hideLocationPrompt() {
    if (cursorCombiner.extraItems.remove(LOCATION_PROMPT_ITEM)) {
      notifyItemsChanged();
    }
  }

  @Override
  public int getItemCount() {
    return cursorCombiner.getCount();
  }

  @Override
  public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerViewHolder(new TextView(parent.getContext()));
  }

  @Override
  public void onBindViewHolder(RecyclerViewHolder holder, int position) {
    List extraItems = cursorCombiner.extraItems;
    int cursorRows = getItemCount() - extraItems.size();
    CharSequence text = "";
    String number = null;
    if (position < cursorRows) {
      LabeledCursor cursor = cursorCombiner.getCursorAt(position);
      int nameColumn = cursor instanceof Cursor ? ((Cursor) cursor).getColumnIndex("display_name") : -1;
      if (nameColumn >= 0) {
        text = ((Cursor) cursor).getString(nameColumn);
        int numberColumn = ((Cursor) cursor).getColumnIndex("data1");
        number = numberColumn >= 0 ? ((Cursor) cursor).getString(numberColumn) : null;
      } else if (cursor.hasLabel()) {
        text = cursor.getLabel();
      }
    }
    ((TextView) holder.itemView).setText(text);
    // A contact's row calls its number; header and extra rows call nothing.
    String rowNumber = number;
    holder.itemView.setOnClickListener(
        rowNumber == null || callHandler == null
            ? null
            : view -> callHandler.placeCall(rowNumber, position, null, false));
  }
}
