/*
 * Declares a single method through which implementers supply an AccountProvider.
 */
package unnamed;

public interface ConfigSource {
  AccountProvider getAccountProvider();
}
