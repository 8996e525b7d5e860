package unnamed;

import android.content.Context;

/** The label that the call log shows for a spam call, in the wording the device uses. */
public final class TelephonyUtil {
  private TelephonyUtil() {}

  /** The spam caller label of the device's label type (1 to 3), or the default wording. */
  public static CharSequence getDefaultLabel(Context context) {
    switch (DefaultLabelResolver.getLabelType(context)) {
      case 1:
        return context.getText(R.string.incoming_spam_label_1);
      case 2:
        return context.getText(R.string.incoming_spam_label_2);
      case 3:
        return context.getText(R.string.incoming_spam_label_3);
      default:
        return context.getText(R.string.incoming_spam_label_default);
    }
  }
}
