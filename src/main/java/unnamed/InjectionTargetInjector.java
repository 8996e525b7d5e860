package unnamed;

/** Hands an {@link InjectionTarget} its value. */
public interface InjectionTargetInjector {
  void injectTarget(InjectionTarget target);
}
