/*
 * Maps a content Uri to a File under one of the named root directories kept in roots, with
 * authority stored alongside. getFileForUri reads the first path segment as the root name and the
 * decoded remainder as a relative path. It canonicalizes the joined file and returns it only if it
 * is the root itself or lies beneath it.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class RootPathResolver {
    public final HashMap roots;
    public final String authority;
    
    public RootPathResolver(final String authority) {
        this.roots = new HashMap();
        this.authority = authority;
    }
    
    public final File getFileForUri(final Uri uri) {
        final String encodedPath = uri.getEncodedPath();
        // The first path segment names the root, the rest is the path below it.
        final int index = encodedPath.indexOf(47, 1);
        final String decode = Uri.decode(encodedPath.substring(1, index));
        final String decode2 = Uri.decode(encodedPath.substring(index + 1));
        final File file = (File)this.roots.get(decode);
        if (file != null) {
            File canonicalFile = new File(file, decode2);
            try {
                canonicalFile = canonicalFile.getCanonicalFile();
                final String rootPath = file.getPath();
                final String rootPrefix = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
                // Example: with root "files" mapped to /data/f, the path /files/a/../../x
                // canonicalizes to /data/x, fails both tests and throws SecurityException. The
                // separator suffix keeps /data/f2 from matching /data/f.
                if (canonicalFile.getPath().equals(rootPath) || canonicalFile.getPath().startsWith(rootPrefix)) {
                    return canonicalFile;
                }
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
            catch (IOException ex) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + canonicalFile);
            }
        }
        throw new IllegalArgumentException("Unable to find configured root for " + uri);
    }
}
