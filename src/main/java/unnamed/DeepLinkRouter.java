package unnamed;

import android.app.Activity;
import android.content.Intent;
import java.util.Optional;

/**
 * Routes the deep links an activity is opened with: the handlers of the deep link classes by
 * name, the activity's peer provider and the futures runner the handlers report through.
 */
public final class DeepLinkRouter {
  public final Activity activity;
  public final ImmutableMap deepLinks;
  public final BindingProvider peerProvider;
  public final AsyncTaskRunner futuresMixin;

  public DeepLinkRouter(
      Activity activity, ImmutableMap deepLinks, BindingProvider peerProvider, AsyncTaskRunner futuresMixin) {
    this.activity = activity;
    this.deepLinks = deepLinks;
    this.peerProvider = peerProvider;
    this.futuresMixin = futuresMixin;
  }

  /**
   * The intent that the deep link opened with this intent leads to, or empty when none of the
   * deep links handles it. The deep link is the class the intent names (an alias of the gateway
   * activity); its handler is a gateway handler, asked with the package that sent the intent, or an
   * intent router. A handler's failed result gives its default result.
   */
  public ListenableFuture<Optional<Intent>> route(Intent intent, String callingPackage) {
    BindingProvider handlerProvider =
        intent.getComponent() == null ? null : (BindingProvider) deepLinks.get(intent.getComponent().getClassName());
    if (handlerProvider == null) {
      return Futures.immediateFuture(Optional.empty());
    }
    Object handler = handlerProvider.a();
    if (handler instanceof GatewayHandler) {
      Redirector redirector =
          ((GatewayHandler) handler).getRedirector(new GatewayRequest(intent, callingPackage));
      if (redirector == null) {
        return Futures.immediateFuture(Optional.empty());
      }
      return ChainedFuture.from((ListenableFuture<Object>) redirector.getResult())
          .catching(Exception.class, failure -> redirector.getDefaultResult(), DirectExecutor.INSTANCE)
          .transform(result -> ((RedirectResult) result).intent, DirectExecutor.INSTANCE);
    }
    RouteHandler routeHandler = ((IntentRouter) handler).route(new RouteRequest(intent));
    if (routeHandler == null) {
      return Futures.immediateFuture(Optional.empty());
    }
    return ChainedFuture.from((ListenableFuture<Object>) routeHandler.resolve())
        .catching(Exception.class, failure -> routeHandler.getFallback(), DirectExecutor.INSTANCE)
        .transform(result -> ((RouteResult) result).intent, DirectExecutor.INSTANCE);
  }
}
