/*
 * Positions count only visible items, so getCount and getItem each rescan the whole menu and skip
 * hidden items. getView reuses a TextView row when given one, otherwise inflating the platform's
 * one-line list layout.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Stand-in for the support library's adapter of a list menu: one row per visible item of the
 * presenter's menu, showing its title.
 */
public final class MenuAdapter extends BaseAdapter {
  private final MenuPopupPresenter presenter;

  public MenuAdapter(MenuPopupPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public int getCount() {
    int count = 0;
    for (int i = 0; i < presenter.menu.size(); i++) {
      if (presenter.menu.getItem(i).isVisible()) {
        count++;
      }
    }
    return count;
  }

  @Override
  public MenuItem getItem(int position) {
    // Counts the visible items seen so far, starting at -1 so the first visible one is position 0.
    // With items hidden, visible, visible, position 1 gives the third item.
    int index = -1;
    for (int i = 0; i < presenter.menu.size(); i++) {
      if (presenter.menu.getItem(i).isVisible() && ++index == position) {
        return presenter.menu.getItem(i);
      }
    }
    // Reached for a negative position or one at or past getCount().
    throw new IndexOutOfBoundsException("No visible item " + position);
  }

  @Override
  public long getItemId(int position) {
    // The id is the visible position, so it shifts whenever an earlier item is shown or hidden.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView row =
        convertView instanceof TextView
            ? (TextView) convertView
            : (TextView) presenter.inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
    row.setText(getItem(position).getTitle());
    return row;
  }
}
