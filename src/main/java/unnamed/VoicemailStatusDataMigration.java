package unnamed;

import android.content.Context;

public final class VoicemailStatusDataMigration implements qby {
  public static final sgt STATUS_LOGGER = sgt.g("com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataMigration");
  public final VoicemailSelection sourceSelection;
  public final Context context;
  private final ssv lightweightExecutor;
  private final ssv backgroundExecutor;
  private final VoicemailStatusQuery statusStore;
  private final uzm dualSimSupplier;

  public VoicemailStatusDataMigration(
      ssv backgroundExecutor,
      ssv lightweightExecutor,
      VoicemailStatusQuery statusStore,
      Context context,
      uzm dualSimSupplier) {
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.statusStore = statusStore;
    this.context = context;
    this.dualSimSupplier = dualSimSupplier;
    VoicemailSelectionBuilder b = VoicemailSelection.builder();
    b.and(VoicemailSelection.column("source_package").is("=", this.context.getPackageName()));
    sourceSelection = b.build();
  }

  @Override
  public sss a() {
    if (!((Boolean) dualSimSupplier.a()).booleanValue()) {
      sgq log = (sgq) STATUS_LOGGER.d();
      log.X("com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataMigration",
              "shouldMigrate", 58, "VoicemailStatusDataMigration.java");
      log.q("dual sim not supported");
      return ssn.c(false);
    } else {
      return ssn.c(true);
    }
  }

  @Override
  public sss b() {
    sgq log = (sgq) STATUS_LOGGER.d();
    log.X("com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataMigration",
            "cleanup", 84, "VoicemailStatusDataMigration.java");
    log.q("enter");
    return rsm.i(new ClearStatusRunnable(this), backgroundExecutor);
  }

  @Override
  public sss c(tqf input) {
    VoicemailStatusBatch batch = (VoicemailStatusBatch) input;
    sgq log = (sgq) STATUS_LOGGER.d();
    log.X("com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataMigration",
            "migrate", 66, "VoicemailStatusDataMigration.java");
    log.q("enter");
    return rsm.d(
        statusStore.fetchStatus(sourceSelection),
        new MigrateStatusFunction(batch),
        lightweightExecutor);
  }
}
