/*
 * Carries a DuoClientProvider in one public final field, so it can be passed as a single object.
 */
package unnamed;

public final class DuoClientHolder {

  public final DuoClientProvider duoClient;

  public DuoClientHolder(DuoClientProvider duoClientProvider) {
    duoClient = duoClientProvider;
  }
}
