package unnamed;

import android.widget.ListView;

/** Stand-in for the support library's list popup: the list view it shows. */
public class ListPopup {
  public ListView listView;
}
