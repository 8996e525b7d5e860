/*
 * Computes the app's signing-certificate fingerprint: the SHA1 digest of the first signature of
 * its own package, encoded as an upper-case string. Each failure the code checks is logged at
 * severe and turned into an empty Optional. The upper-case encoding is derived once from
 * BaseEncoding.h and stored back in its d field, so later calls skip the alphabet rewrite.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Optional;

public final class PackageUtils {
    private static final Logger5 LOGGER = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/infra/PackageUtils");

    public static Optional getCertificateFingerprint(Context context) {
        PackageManager manager = context.getPackageManager();
        if (manager == null) {
            LogBuilder builder = (LogBuilder)LOGGER.atSevere();
            builder.X("com/google/android/libraries/micore/telephony/common/infra/PackageUtils", "getCertificateFingerprint", 35, "PackageUtils.java");
            builder.q("Package manager is not available");
            return Optional.empty();
        } else {
            // Stays empty; it is returned when the package reports no signatures or when a caught
            // exception falls through.
            Optional fingerprint = Optional.empty();
            String packageName = context.getPackageName();

            try {
                PackageInfo packageInfo = manager.getPackageInfo(packageName, 64);
                // A null or zero-length signatures array skips hashing and ends in the empty
                // result without any log entry.
                if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                    // If the runtime lacks this algorithm, NoSuchAlgorithmException is caught
                    // below and the result is empty.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest == null) {
                        LogBuilder builder = (LogBuilder)LOGGER.atSevere();
                        builder.X("com/google/android/libraries/micore/telephony/common/infra/PackageUtils", "getCertificateFingerprint", 46, "PackageUtils.java");
                        builder.log("No MessageDigest for %s", "SHA1");
                        return Optional.empty();
                    }

                    // Only signatures[0] is hashed and any further signatures are ignored; SHA1
                    // always yields a 20-byte digest.
                    byte[] digest = messageDigest.digest(packageInfo.signatures[0].toByteArray());
                    if (digest == null) {
                        LogBuilder builder = (LogBuilder)LOGGER.atSevere();
                        builder.X("com/google/android/libraries/micore/telephony/common/infra/PackageUtils", "getCertificateFingerprint", 51, "PackageUtils.java");
                        builder.q("Can not digest signature");
                        return Optional.empty();
                    }

                    // Upper-case variant of the hex encoding, created once and cached on the encoding.
                    BaseEncoding encoding = BaseEncoding.h;
                    // A non-null d skips the whole conversion and goes straight to encoding.
                    BaseEncoding upperCaseEncoding = ((AlphabetBaseEncoding)encoding).d;
                    if (upperCaseEncoding == null) {
                        EncodingAlphabet alphabet = ((AlphabetBaseEncoding)encoding).b;
                        // When d() is false the alphabet stays the same object, and the identity
                        // check below then caches the encoding itself.
                        if (alphabet.d()) {
                            // Throws with this message when e() is true, before any array is
                            // built.
                            Checks.checkState(!alphabet.e(), "Cannot call upperCase() on a mixed-case alphabet");
                            char[] upperChars = new char[alphabet.b.length];
                            for (int i = 0; i < alphabet.b.length; i++) {
                                int ch = alphabet.b[i];
                                if (AsciiStrings.isLowerCase((char) ch)) {
                                    // XOR with 0x20 flips ASCII letter case, e.g. 'a' (0x61)
                                    // becomes 'A' (0x41); applied only where AsciiStrings.isLowerCase accepts the
                                    // char.
                                    ch ^= 0x20;
                                }
                                upperChars[i] = (char) ch;
                            }
                            // The name gets ".upperCase()" appended; for example "abc" becomes
                            // "abc.upperCase()".
                            alphabet = new EncodingAlphabet(alphabet.a.concat(".upperCase()"), upperChars);
                        }
                        if (alphabet == ((AlphabetBaseEncoding)encoding).b) {
                            upperCaseEncoding = encoding;
                        } else {
                            upperCaseEncoding = ((AlphabetBaseEncoding)encoding).c(alphabet);
                        }
                        ((AlphabetBaseEncoding)encoding).d = upperCaseEncoding;
                    }

                    // The string produced from the 20-byte digest is the returned fingerprint.
                    return Optional.of(upperCaseEncoding.j(digest));
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package logs its name and falls through to the empty result.
                LogBuilder builder = (LogBuilder)LOGGER.atSevere();
                builder.X("com/google/android/libraries/micore/telephony/common/infra/PackageUtils", "getCertificateFingerprint", 57, "PackageUtils.java");
                builder.log("Can not find certificate for package %s", packageName);
            } catch (NoSuchAlgorithmException e) {
                // A missing SHA1 provider logs the algorithm name and also falls through to empty.
                LogBuilder builder = (LogBuilder)LOGGER.atSevere();
                builder.X("com/google/android/libraries/micore/telephony/common/infra/PackageUtils", "getCertificateFingerprint", 59, "PackageUtils.java");
                builder.log("Can not find %s algorithm", "SHA1");
            }

            return fingerprint;
        }
    }
}
