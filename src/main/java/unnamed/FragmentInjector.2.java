package unnamed;

public interface FragmentInjector {
    void inject();
}
