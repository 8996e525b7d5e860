package unnamed;

/**
 * Exposes the call context provider and the lookup cache reader.
 */
public interface RevelioDependencyProvider {
    Provider getCallContextProvider();

    FlagReader getLookupCache();
}
