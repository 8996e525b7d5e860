package unnamed;

/** What the call filtering code takes from the app component; it asks nothing of it by this type. */
public interface FilteringEntryPoint {}
