package unnamed;

/**
 * Single-method hook that PeeredFragmentBase casts its component to, and then calls to inject.
 */
public interface ComponentEntryPoint
{
  void inject();
}
