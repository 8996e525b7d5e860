package com.android.dialer.gateway;

import android.content.Intent;
import android.os.Bundle;
import java.util.Optional;
import unnamed.Activity2;
import unnamed.ActivityComponentManager;
import unnamed.CallbackRegistrar;
import unnamed.DeepLinkRouter;
import unnamed.DeepLinkRouterProvider;
import unnamed.Logger5;

/**
 * The app's deep link gateway: each deep link is an alias of this activity, named by its deep
 * link class. The activity's deep link router sends the request to that deep link's handler,
 * starts the screen the handler leads to, and finishes; a request no handler takes, or one from a
 * package that may not send it, just finishes.
 */
public final class DeepLinkGatewayActivity extends Activity2 {
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/gateway/DeepLinkGatewayActivity");

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DeepLinkRouter router =
        ((DeepLinkRouterProvider) ActivityComponentManager.forActivity(this).generatedComponent())
            .getDeepLinkRouter();
    try {
      CallbackRegistrar.create(this, "DeepLinkGatewayActivity.route")
          .listen(
              this,
              router.route(getIntent(), getCallingPackage()),
              target -> {
                ((Optional<Intent>) target).ifPresent(this::startActivity);
                finish();
              },
              failure -> {
                LOGGER.atWarning().withCause(failure).log("deep link failed");
                finish();
              });
    } catch (SecurityException e) {
      LOGGER.atWarning().withCause(e).log("deep link refused");
      finish();
    }
  }
}
