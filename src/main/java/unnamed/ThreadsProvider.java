/*
 * Exposes two executor binding providers, a background one and a lightweight one.
 */
package unnamed;

public interface ThreadsProvider {
  BindingProvider getBackgroundExecutorProvider();

  BindingProvider getLightweightExecutor();
}
