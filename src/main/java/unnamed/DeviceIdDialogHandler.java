package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

/** Helper class to display a dialog with device ID details. */
final class DeviceIdDialogHandler {

  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/dialpadview/DeviceIdDialogHandler");

  /**
   * Add row for device ID details
   *
   * @param context context used for resources.
   * @param parent ViewGroup where this view will be inserted into.
   * @param imei device ID for this device. A 15 character ID is cut to 14 characters; the
   *     formatted barcode is only generated for 14 characters.
   * @param slotGuess guessed slot label for this device ex. "SIM 1".
   * @param meid optional ID shown after the IMEI
   * @param generateIMEIBarcode flag to manage barcode display
   */
  public static void addDeviceIdRow(
      Context context,
      ViewGroup parent,
      String imei,
      String slotGuess,
      String meid,
      boolean generateIMEIBarcode) {
    // An empty ID, or one made of fourteen zeros, adds no row at all.
    if (TextUtils.isEmpty(imei) == false && TextUtils.equals(imei, "00000000000000") == false) {
      ViewGroup deviceIdContainer =
          (ViewGroup)
              LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.device_id_details, parent, false);
      parent.addView(deviceIdContainer);

      // A 15-character ID loses its last character. Other lengths are kept as they are.
      String imei14 = imei.length() == 15 ? imei.substring(0, 14) : imei;

      ImageView imeiIconView = deviceIdContainer.findViewById(R.id.device_id_qr_icon);
      // The formatted barcode needs exactly 14 characters and the flag set.
      if (imei14.length() == 14 && generateIMEIBarcode) {
        ((TextView) deviceIdContainer.findViewById(R.id.device_id_qr_text))
            .setText(formatImei(imei14));
        ((TextView) deviceIdContainer.findViewById(R.id.device_id_qr_note))
            .setText(
                context.getResources().getString(R.string.label_barcode_reference_slot, slotGuess));

        loadBarcode(imeiIconView, formatImei(imei14));
      } else {
        // Hide the formatted barcode when it cannot or should not be shown.
        deviceIdContainer.findViewById(R.id.device_id_qr_text).setVisibility(View.GONE);
        deviceIdContainer.findViewById(R.id.device_id_qr_note).setVisibility(View.GONE);

        imeiIconView.setVisibility(View.GONE);
      }

      String deviceId;
      // With an MEID, both IDs share one line separated by a slash, and the label becomes the bare
      // slot name.
      if (!TextUtils.isEmpty(meid)) {
        deviceId = imei + " / " + meid;
      } else {
        deviceId = imei;
      }

      String deviceIdTypeLabel =
          TextUtils.isEmpty(meid)
              ? context.getResources().getString(R.string.label_imei_reference_slot, slotGuess)
              : slotGuess;

      ((TextView) deviceIdContainer.findViewById(R.id.device_id_text)).setText(deviceId);
      ((TextView) deviceIdContainer.findViewById(R.id.device_id_label)).setText(deviceIdTypeLabel);

      // This barcode uses the full ID as passed in, not the 14-character cut.
      loadBarcode(deviceIdContainer.findViewById(R.id.device_id_icon), imei);
    }
  }

  /** Loads a Code 128 barcode of the contents into the view once it is laid out. */
  public static void loadBarcode(ImageView imageView, String contents) {
    // Nothing is drawn now. The barcode appears on the first layout pass after this call.
    imageView
        .getViewTreeObserver()
        .addOnGlobalLayoutListener(new BarcodeLayoutListener(imageView, contents));
  }

  /**
   * Transforms a 14 digit hexadecimal IMEI into decimal digits. The first 8 hexadecimal digits
   * become a 10 digit decimal and the last 6 an 8 digit decimal, both padded with leading 0's. The
   * result is grouped into 5, 5, 4 and 4 digits separated by spaces, or empty if parsing fails.
   */
  private static String formatImei(String rawHexImei) {

    // Expects more than 8 characters; the caller passes exactly 14. Eight hex digits reach at most
    // 4294967295 and six reach at most 16777215, so the 10-digit and 8-digit pads always fit.
    // Example: "00000001" and "00000A" give "00000 00001 0000 0010".
    String imei0 = rawHexImei.substring(0, 8);
    String imei1 = rawHexImei.substring(8);

    long digit0 = 0;
    try {
      digit0 = Long.parseLong(imei0, 16);
    } catch (NumberFormatException e) {
      LogBuilder log = logger.atSevere();
      log.withCause(e);
      log.X(
          "com/android/dialer/dialpadview/DeviceIdDialogHandler",
          "getDecimalFromHex",
          230,
          "DeviceIdDialogHandler.java");
      log.q("unable to parse hex");
      // Any non-hex character gives an empty string, never a partial result.
      return "";
    }

    String tensDigits = String.format(Locale.US, "%010d", digit0);

    long digit1 = 0;
    try {
      digit1 = Long.parseLong(imei1, 16);
    } catch (NumberFormatException e) {
      LogBuilder log = logger.atSevere();
      log.withCause(e);
      log.X(
          "com/android/dialer/dialpadview/DeviceIdDialogHandler",
          "getDecimalFromHex",
          240,
          "DeviceIdDialogHandler.java");
      log.q("unable to parse hex");
      return "";
    }

    String onesDigits = String.format(Locale.US, "%08d", digit1);

    return new StringBuilder(22)
        .append(tensDigits, 0, 5)
        .append(' ')
        .append(tensDigits, 5, tensDigits.length())
        .append(' ')
        .append(onesDigits, 0, 4)
        .append(' ')
        .append(onesDigits, 4, onesDigits.length())
        .toString();
  }
}
