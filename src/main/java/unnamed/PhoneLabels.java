package unnamed;

import android.content.res.Resources;
import android.provider.ContactsContract;
import android.text.TextUtils;
import java.util.Optional;

/** The shown label of a phone number's type, such as "Mobile", or the custom label. */
public final class PhoneLabels {
  private PhoneLabels() {}

  /** The label; empty for a custom type without a label. */
  public static Optional<CharSequence> getTypeLabel(Resources resources, int type, String label) {
    if (type == ContactsContract.CommonDataKinds.BaseTypes.TYPE_CUSTOM
        && TextUtils.isEmpty(label)) {
      return Optional.empty();
    }
    return Optional.of(
        ContactsContract.CommonDataKinds.Phone.getTypeLabel(resources, type, label));
  }
}
