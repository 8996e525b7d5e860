package unnamed;

public interface Injectable {

  /**
   * InjectedFragmentBase calls this at most once per fragment, on first attach.
   */
  void inject();
}
