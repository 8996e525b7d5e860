/*
 * Resolves the CronetEngineHolder on every call and returns what CronetProviderHelper.create
 * builds from it.
 */
package unnamed;

public final class CronetServiceProvider implements BindingProvider {
   private final BindingProvider provider;

   public CronetServiceProvider(BindingProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object a() {
      return CronetProviderHelper.create((CronetEngineHolder)this.provider.a());
   }
}
