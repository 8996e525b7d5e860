/*
 * Declares two accessors, one returning a BindingProvider and one returning a FlagReader.
 */
package unnamed;

public interface RevelioDependencyProvider {
    BindingProvider getCallContextProvider();

    FlagReader getLookupCache();
}
