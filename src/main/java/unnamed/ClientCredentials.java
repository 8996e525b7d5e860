package unnamed;

import android.content.Context;

/** Who asks a lookup service: this app, by its package name. */
public final class ClientCredentials {
  public final String packageName;

  private ClientCredentials(String packageName) {
    this.packageName = packageName;
  }

  public static ClientCredentials create(Context context) {
    return new ClientCredentials(context.getPackageName());
  }
}
