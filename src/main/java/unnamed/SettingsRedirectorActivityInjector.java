/*
 * Injection entry point that the redirector activity base calls from onCreate.
 */
package unnamed;

public interface SettingsRedirectorActivityInjector {

  void inject3();

}
