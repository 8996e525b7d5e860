package unnamed;

import android.content.res.AssetManager;

/** Where the pack downloader finds pack manifests: the app's assets, a folder in them, and the executor that reads them. */
public final class NamespaceRegistry {
  public AssetManager assets;
  public String manifestDir;
  public ListeningExecutorService executor;
}
