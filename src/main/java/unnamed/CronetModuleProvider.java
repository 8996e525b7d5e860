package unnamed;

public final class CronetModuleProvider implements Factory2 {
   private final Provider2 provider;

   public CronetModuleProvider(Provider2 provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // The engine holder is resolved on every call; nothing is cached here.
      return CronetProviderHelper.create((CronetEngineHolder2)this.provider.get());
   }
}
