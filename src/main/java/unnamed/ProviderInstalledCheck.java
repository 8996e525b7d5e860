/*
 * Returns true when the package manager resolves the SIM preference provider authority.
 * ProviderSupplier runs it on the background executor, and the suggestion and report paths gate on
 * it.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ProviderInstalledCheck implements Callable {
  private final MotoSuggestionProvider provider;

  public ProviderInstalledCheck(MotoSuggestionProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object call() {
    MotoSuggestionProvider provider = this.provider;
    return Boolean.valueOf(provider.context.getPackageManager()
        .resolveContentProvider(
            "com.motorola.android.providers.userpreferredsim", 1048576) != null);
  }
}
