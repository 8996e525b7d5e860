package unnamed;

import com.android.dialer.R;

/**
 * The attributes read from an item of a color state list: index 0 is the color, index 1 the
 * platform alpha and index 2 the app's own alpha, which older platforms lack.
 */
public final class ColorStateListStyleable {
  public static final int[] ITEM = {android.R.attr.color, android.R.attr.alpha, R.attr.alpha};

  private ColorStateListStyleable() {}
}
