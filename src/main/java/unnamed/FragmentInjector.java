/*
 * Fills a LoggerBridgeFragment's logger bridge, fragment store and global providers from the call
 * screen component. The fragment store is created new on each injection, and a Fragment2 of
 * another class fails the cast.
 */
package unnamed;

// Injector for LoggerBridgeFragment
final class FragmentInjector implements MembersInjector<Fragment2> {
  final CallScreenComponent component;
  
  public FragmentInjector(CallScreenComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Fragment2 instance) {
    LoggerBridgeFragment fragment = (LoggerBridgeFragment) instance;
    fragment.loggerBridge = this.component.provideLoggerBridge();
    fragment.fragmentStore = CallScreenComponent.createFragmentStore();
    fragment.globalProviders = this.component.getGlobalProviders();
  }
}
