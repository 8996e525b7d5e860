package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * How a call's caller is shown: name, number and label, the contact's photo and lookup keys,
 * where the information came from, and whether it is still being looked up.
 */
public final class CallDisplayInfo {
  /** The contact's id, for name lookups. */
  public String id;
  /** The kind of id (a ContactsContract directory type). */
  public int type;
  public String name;
  /** The contact's name in the alternative order (family name first). */
  public String nameAlternative;
  public String number;
  public String label;
  public Drawable photo;
  public Uri photoUri;
  public Uri lookupUri;
  public String lookupKey;
  public ContactSource2 contactSource;
  public boolean isBusiness;
  /** 1 for a business caller, 0 otherwise. */
  public int userType;
  /** True until the lookup has finished. */
  public boolean isPending = true;
}
