/*
 * Holds the context, executor, logging binding and metric timer for constellation number
 * verification. TokenSuccessCallback reads tokenTimer through it, and the three token response
 * builders log through its shared static logger. Its one method derives a digest of the app's
 * signing certificate.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Provides the data used to verify the user's phone number with constellation. */
public final class VerifiedNumberProvider {

  public final BindingProvider clearcutLogger;
  public final Context context;
  public final ListeningExecutorService executor;
  public final MetricEvents tokenTimer;
  public static final Logger5 logger =
          Logger5.forClassName(
                  "com/android/dialer/businessvoice/verifiedcall/impl/constellation/VerifiedNumberProvider");

  public VerifiedNumberProvider(
          Context context,
          ListeningExecutorService executor,
          BindingProvider clearcutLogger,
          MetricEvents tokenTimer) {
    this.context = context;
    this.executor = executor;
    this.clearcutLogger = clearcutLogger;
    this.tokenTimer = tokenTimer;
  }

  /** Returns the Base64-encoded SHA-1 digest of the app's first signature, or "" if there is none. */
  public final String getAppSignatureHash() {
    try {
      // GET_SIGNATURES is needed for the signatures array to be filled in, and the lookup is for
      // this app's own package name.
      PackageInfo packageInfo =
              context
                      .getPackageManager()
                      .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
      
        // Only signatures[0] is hashed, so further signatures do not change the result.
        if (packageInfo.signatures != null && packageInfo.signatures.length != 0) {
          Signature signature = packageInfo.signatures[0];
          MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
          byte[] digestBytes = messageDigest.digest(signature.toByteArray());
          // SHA-1 gives 20 bytes, which NO_WRAP Base64 turns into a single 28-character string
          // with one padding character and no line break.
          return Base64.encodeToString(digestBytes, Base64.NO_WRAP);
        } else {
          return "";
        }
    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException exception) {
      // Every Java platform must provide SHA-1 and the package is the app's own, so either checked
      // exception is rethrown as an unchecked AssertionError instead of being returned.
      throw new AssertionError(exception);
    }
  }
}
