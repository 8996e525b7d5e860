/*
 * Builds AudioIndicatorController instances, taking the Context from an injected provider on each
 * create call and the animation view from the caller. The constructor and create reject null with
 * a NullPointerException that names the argument's index.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

/** Creates {@link AudioIndicatorController} instances with a provided context. */
public final class AudioIndicatorControllerFactory {
  private final BindingProvider contextProvider;

  public AudioIndicatorControllerFactory(BindingProvider paramProvider) {
    checkNotNull(paramProvider, 1);
    contextProvider = paramProvider;
  }

  /**
   * Indexes count from 1 in the message; for example, a null view passed to create reports index
   * 2.
   */
  private static void checkNotNull(Object reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
  }

  public final AudioIndicatorController create(LottieAnimationView paramLottieAnimationView) {
    // The provider is asked again on every create call rather than once in the constructor.
    Context context = (Context) contextProvider.a();
    checkNotNull(context, 1);
    checkNotNull(paramLottieAnimationView, 2);
    return new AudioIndicatorController(context, paramLottieAnimationView);
  }
}
