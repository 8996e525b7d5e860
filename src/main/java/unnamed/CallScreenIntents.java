package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names the files that a download group fetches: a file's id is the SHA-1 of its download URL,
 * so the same file keeps its id across configurations.
 */
public final class CallScreenIntents {
  public CallScreenIntents() {}

  public static String getFileId(GroupDownloadConfig config) {
    String url = config.downloadUrl == null ? "" : config.downloadUrl;
    try {
      byte[] digest = MessageDigest.getInstance("SHA-1").digest(url.getBytes(StandardCharsets.UTF_8));
      StringBuilder id = new StringBuilder(digest.length * 2);
      for (byte b : digest) {
        id.append(String.format("%02x", b));
      }
      return id.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
