package unnamed;

import android.telecom.Call;
import java.util.List;
import java.util.Optional;

/**
 * Combines the spam checks of a call once the in-app, STIR/SHAKEN and exemption checks are done:
 * the Gcore and Patronus checkers are asked when they are on (a failed one counts as its default
 * status), and all four statuses go into one composite status. A call that a feature exempts is
 * not checked further: its Gcore and Patronus statuses are not applicable.
 */
final class CompositeSpamStatusCombiner implements AsyncCallable {
  private final CompositeSpamChecker checker;
  private final ListenableFuture inAppSpam;
  private final ListenableFuture stirShaken;
  private final ListenableFuture exempt;
  private final Call.Details details;

  CompositeSpamStatusCombiner(
      CompositeSpamChecker checker,
      ListenableFuture inAppSpam,
      ListenableFuture stirShaken,
      ListenableFuture exempt,
      Call.Details details) {
    this.checker = checker;
    this.inAppSpam = inAppSpam;
    this.stirShaken = stirShaken;
    this.exempt = exempt;
    this.details = details;
  }

  @Override
  public final ListenableFuture call() {
    SpamStatus inAppStatus = (SpamStatus) Futures.getDone(inAppSpam);
    SpamStatus stirShakenStatus = (SpamStatus) Futures.getDone(stirShaken);
    Optional exemption = (Optional) Futures.getDone(exempt);
    ListenableFuture gcore;
    ListenableFuture patronus;
    if (exemption.isPresent()) {
      LogBuilder log = CompositeSpamChecker.logger.atInfo();
      log.log("call exempted from spam checks by %s", exemption.get());
      gcore = Futures.immediateFuture(SimpleSpamStatus.notApplicable());
      patronus = Futures.immediateFuture(SimpleSpamStatus.notApplicable());
    } else {
      gcore =
          (Boolean) checker.gcoreEnabled.a()
              ? CompositeSpamChecker.withFallback(
                  checker.gcoreSpamChecker.checkSpamStatus(details),
                  SimpleSpamStatus.defaultStatus(),
                  "gcoreSpam")
              : Futures.immediateFuture(SimpleSpamStatus.defaultStatus());
      patronus =
          (Boolean) checker.patronusEnabled.a()
              ? CompositeSpamChecker.withFallback(
                  checker.patronusSpamChecker.checkSpamStatus(details),
                  SimpleSpamStatus.defaultStatus(),
                  "patronusSpam")
              : Futures.immediateFuture(SimpleSpamStatus.notApplicable());
    }
    return FutureTransforms.transform(
        Futures.allAsList(gcore, patronus),
        statuses -> {
          List list = (List) statuses;
          CompositeSpamStatusBuilder builder = CompositeSpamStatus.builder();
          builder.setInAppSpamStatus(inAppStatus);
          builder.setStirShakenSpamStatus(stirShakenStatus);
          builder.setGcoreSpamStatus((SpamStatus) list.get(0));
          builder.setPatronusSpamStatus((SpamStatus) list.get(1));
          return builder.apply();
        },
        checker.callbackExecutor);
  }
}
