/*
 * Declares one method that hands out a BindingProvider.
 */
package unnamed;

public interface SupplierProvider {

  BindingProvider getProvider();
}
