/*
 * Fills the fields of a TestingToolsBroadcastReceiver from the call screen component. The receiver
 * arrives typed as a plain BroadcastReceiver, so a receiver of another class throws
 * ClassCastException at the first cast. Most values come straight from the component's getters;
 * two are cast and fail the same way on an unexpected type.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.TestingToolsBroadcastReceiver;

// Injector for TestingToolsBroadcastReceiver
final class TestingToolsBroadcastReceiverInjector implements MembersInjector<BroadcastReceiver> {
  final CallScreenComponent component;
  
  public TestingToolsBroadcastReceiverInjector(CallScreenComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(BroadcastReceiver instance) {
    TestingToolsBroadcastReceiver testingReceiver = (TestingToolsBroadcastReceiver) instance;
    testingReceiver.b = this.component.provideTaskQueue();
    testingReceiver.c = this.component.provideBatchQueue();
    testingReceiver.d = this.component.getCacheQueue();
    testingReceiver.e = (SessionStore) this.component.getSessionStore();
    testingReceiver.f = (RequestObserver) this.component.getRequestListener();
    testingReceiver.g = this.component.getLoggingHelper();
    testingReceiver.h = this.component.getLazyRunnerFactory();
    // Create the provider on first use and cache it on the component.
    BindingProvider provider = this.component.networkProvider;
    // A null field means no earlier injection on this component needed the provider. The one made
    // here is stored, so every later receiver injected from the same component gets the same
    // provider.
    if (provider == null) {
      provider = new SwitchingProvider(component, 414);
      this.component.networkProvider = provider;
    }
    testingReceiver.i = LazyHolder.lazy(provider);
    testingReceiver.p = this.component.getGlobalProviders();
    testingReceiver.j = this.component.getSerialExecutor();
    // The context is read from the component's context holder field, not through a getter.
    testingReceiver.context = this.component.contextHolder.context;
    testingReceiver.l = this.component.getFlagCache();
    testingReceiver.m = this.component.getUiTypeMap();
    testingReceiver.n = this.component.getFeatureStates();
    testingReceiver.o = this.component.getDialerPreferenceStore();
  }
}
