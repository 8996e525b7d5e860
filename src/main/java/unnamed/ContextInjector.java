/*
 * Fills a FeatureHighlightPromoFragment, received as a Fragment2, so any other type makes the cast
 * throw. It gets a PromoSessionFactory that reads the user provider, which is created once and
 * cached on the screen component, plus a new locator factory.
 */
package unnamed;

final class ContextInjector implements MembersInjector<Fragment2> {

  public ContextInjector(CallScreenComponent component) {
    this.context = component;
  }

  @Override
  public final void inject(Fragment2 instance) {
    FeatureHighlightPromoFragment dependencyProvider = (FeatureHighlightPromoFragment) instance;
    CallScreenComponent screenComponent = this.context;
    BindingProvider userProvider = screenComponent.userProvider;
    if (userProvider == null) {
      userProvider = new SwitchingProvider(screenComponent, 416);
      screenComponent.userProvider = userProvider;
    }
    dependencyProvider.component = new PromoSessionFactory(userProvider::a);
    dependencyProvider.locatorFactory = context.createLocatorFactory();
  }

  final CallScreenComponent context;
}
