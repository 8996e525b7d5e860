package unnamed;

public final class CronetModuleProvider implements uzm {
   private final uzm provider;

   public CronetModuleProvider(uzm provider) {
      this.provider = provider;
   }

   @Override
   public final Object a() {
      // The engine holder is resolved on every call; nothing is cached here.
      return CronetProviderHelper.create((CronetEngineHolder)this.provider.a());
   }
}
