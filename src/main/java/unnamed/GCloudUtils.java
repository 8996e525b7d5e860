package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Optional;

/** What identifies the app to Google Cloud APIs: the SHA-1 fingerprint of its signing certificate. */
public final class GCloudUtils {
  private GCloudUtils() {}

  /** The certificate's SHA-1 in upper-case hex, or empty when it cannot be read. */
  public static Optional<String> getCertificateFingerprint(Context context) {
    try {
      PackageInfo info =
          context
              .getPackageManager()
              .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
      Signature[] signatures = info.signatures;
      if (signatures == null || signatures.length == 0) {
        return Optional.empty();
      }
      byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) {
        hex.append(String.format("%02X", b));
      }
      return Optional.of(hex.toString());
    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
      return Optional.empty();
    }
  }
}
