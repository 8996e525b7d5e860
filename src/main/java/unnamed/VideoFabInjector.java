/*
 * Injection entry point that VideoFabBaseActivity.onCreate calls before super.onCreate runs.
 */
package unnamed;

public interface VideoFabInjector {

  void inject2();
}
