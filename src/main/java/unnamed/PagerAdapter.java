package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the outside pager's adapter (PagerAdapter): makes the pages a ViewPager shows. */
public abstract class PagerAdapter {
  /** Position returned for a page that is gone (POSITION_NONE). */
  public static final int POSITION_NONE = -2;

  /** The observers told when the data set changes. */
  public final DataSetObservable a = new DataSetObservable();

  /** The observer of the pager that shows this adapter; the pager sets it. */
  public DataSetObserver b;

  /** instantiateItem: adds the page at position to the container and returns its key. */
  public abstract Object c(ViewGroup container, int position);

  /** destroyItem: takes the page off the container. */
  public abstract void d(ViewGroup container, int position, Object object);

  /** isViewFromObject. */
  public abstract boolean e(View view, Object object);

  /** getCount. */
  public abstract int k();

  /** getItemPosition: the page's position now; -1 unchanged (POSITION_UNCHANGED). */
  public int l(Object object) {
    return -1;
  }
}
