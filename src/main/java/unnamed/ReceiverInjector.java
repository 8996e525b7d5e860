/*
 * Injects a PhenotypeBroadcastReceiver that arrives as a plain BroadcastReceiver; the cast throws
 * for any other receiver type. Its four fields get the growth kit key and three LazyHolder
 * wrappers around screen-component providers.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl.PhenotypeBroadcastReceiver;

final class ReceiverInjector implements MembersInjector<BroadcastReceiver> {


  public ReceiverInjector(CallScreenComponent component) {
    this.context = component;
  }

  @Override
  public final void inject(BroadcastReceiver instance) {
    PhenotypeBroadcastReceiver phenotypeBroadcastReceiver = (PhenotypeBroadcastReceiver) instance;
    phenotypeBroadcastReceiver.a = context.growthKitKey();
    phenotypeBroadcastReceiver.b = LazyHolder.of(context.getLockProvider());

    CallScreenComponent screenComponent = this.context;
    // The io provider is built as a SwitchingProvider only when the screen component has none yet.
    // It is then stored there so later injections wrap the same provider.
    BindingProvider ioProvider = screenComponent.ioProvider;
    if (ioProvider == null) {
      ioProvider = new SwitchingProvider(screenComponent, 415);
      screenComponent.ioProvider = ioProvider;
    }

    phenotypeBroadcastReceiver.c = LazyHolder.of(ioProvider);
    phenotypeBroadcastReceiver.d = LazyHolder.of(context.getPhenotypeProvider());
  }

  final CallScreenComponent context;
}
