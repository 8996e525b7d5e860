/*
 * Resolves the configuration read from settings. A null from an unknown code becomes the carrier
 * default, any value other than UNSPECIFIED passes through, and UNSPECIFIED leads to a check of
 * the system RTT calling mode. That path reads rtt_calling_mode on P and later (false before P),
 * converts it with IntToBooleanFn, and continues in RttCallingModeHandler, which stores a choice.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.Callable;

final class RttConfigurationLoadFn implements AsyncFunction {
  private final RttConfigurationDao dao;

  public RttConfigurationLoadFn(RttConfigurationDao dao) {
    super();
    this.dao = dao;
  }

  @Override
  public final ListenableFuture apply(Object configurationObj) {
    RttConfigurationDao dao = this.dao;
    RttConfiguration configuration = (RttConfiguration) configurationObj;
    if (configuration == null) {
      // Returning here keeps null away from configuration.name() below; unlike the UNSPECIFIED
      // path, this default is not written back to settings.
      return Futures.immediateFuture(dao.getDefaultRttConfiguration());
    }

    RttConfigurationDao.logger
        .atInfo()
        .X("com/android/dialer/rtt/settings/impl/configuration/RttConfigurationDao",
            "lambda$getRttConfiguration$2", 47, "RttConfigurationDao.java")
        .log("successfully loaded rtt configuration: %s", configuration.name());
    if (configuration != RttConfiguration.UNSPECIFIED) {
      return Futures.immediateFuture(configuration);
    }

    ListenableFuture isRttEnabledByUserFuture;
    // Before P the calling-mode setting is not read, so the flow treats RTT calling as off and
    // falls back to the carrier default.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      isRttEnabledByUserFuture = Futures.immediateFuture(false);
    } else {
      ListeningExecutorService executor = dao.executor;
      Callable task = new RttCallingModeReader(dao);
      isRttEnabledByUserFuture =
          FutureTransforms.transform(
              executor.submit(Callables.wrapCallable(task)), IntToBooleanFn.INSTANCE, executor);
    }

    ListenableFuture handler =
        FutureTransforms.transformAsync(
            isRttEnabledByUserFuture,
            new RttCallingModeHandler(dao),
            dao.executor);
    return handler;
  }
}
