package android.support.v4.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Stand-in for the support library's FileProvider: gives a content uri for a file under the app's
 * files or cache directory (authority "<package>.fileprovider"), and serves it when registered in
 * the manifest under that authority.
 */
public class FileProvider extends ContentProvider {
  /**
   * Roots are fixed here, while the support library's FileProvider reads them from XML meta-data
   * in the manifest.
   */
  private static final String FILES = "files";
  private static final String CACHE = "cache";

  /** The content uri of the file, which must lie under the app's files or cache directory. */
  public static Uri a(Context context, File file) {
    // Takes no authority and always uses the package name plus .fileprovider, unlike
    // getUriForFile, which is given the authority.
    try {
      String path = file.getCanonicalPath();
      String root;
      String rootPath;
      String cache = context.getCacheDir().getCanonicalPath();
      String files = context.getFilesDir().getCanonicalPath();
      if (path.startsWith(cache + File.separator)) {
        root = CACHE;
        rootPath = cache;
      } else if (path.startsWith(files + File.separator)) {
        root = FILES;
        rootPath = files;
      } else {
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
      }
      return new Uri.Builder()
          .scheme("content")
          .authority(context.getPackageName() + ".fileprovider")
          .appendPath(root)
          .appendEncodedPath(Uri.encode(path.substring(rootPath.length() + 1), "/"))
          .build();
    } catch (IOException e) {
      throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
    }
  }

  private File fileFor(Uri uri) throws FileNotFoundException {
    String root = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
    File base = CACHE.equals(root) ? getContext().getCacheDir() : FILES.equals(root) ? getContext().getFilesDir() : null;
    if (base == null) {
      throw new FileNotFoundException("Unknown root in " + uri);
    }
    File file = new File(base, uri.getPath().substring(root.length() + 2));
    try {
      if (!file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
        throw new FileNotFoundException("Outside its root: " + uri);
      }
    } catch (IOException e) {
      throw new FileNotFoundException(e.getMessage());
    }
    return file;
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    // Ignores mode and always opens read-only, where the library's FileProvider opens the file in
    // the mode asked for.
    return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    try {
      File file = fileFor(uri);
      // Ignores the projection, while the library returns only the requested columns.
      MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
      cursor.addRow(new Object[] {file.getName(), file.length()});
      return cursor;
    } catch (FileNotFoundException e) {
      return null;
    }
  }

  @Override
  public String getType(Uri uri) {
    String name = uri.getLastPathSegment();
    int dot = name == null ? -1 : name.lastIndexOf('.');
    String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
    return type != null ? type : "application/octet-stream";
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("No external inserts");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    try {
      return fileFor(uri).delete() ? 1 : 0;
    } catch (FileNotFoundException e) {
      return 0;
    }
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("No external updates");
  }
}
