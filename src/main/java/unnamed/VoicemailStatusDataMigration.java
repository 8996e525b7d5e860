/*
 * Moves this app's rows from the voicemail status provider into the proto-backed batch store. a
 * reports whether migration applies, and it returns true only when dualSimSupplier says dual SIM
 * is supported. c reads the rows whose source_package equals this app's package and turns them
 * into a batch with MigrateStatusFunction on the lightweight executor. b deletes rows with that
 * same selection on the background executor through ClearStatusRunnable. Because read and delete
 * share sourceSelection, the delete targets the same rows the read selected.
 */
package unnamed;

import android.content.Context;

public final class VoicemailStatusDataMigration implements ProtoStoreMigration {
  public static final Logger5 STATUS_LOGGER = Logger5.forClassName("com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataMigration");
  public final VoicemailSelection sourceSelection;
  public final Context context;
  private final ListeningExecutorService lightweightExecutor;
  private final ListeningExecutorService backgroundExecutor;
  private final VoicemailStatusQuery statusStore;
  private final BindingProvider dualSimSupplier;

  public VoicemailStatusDataMigration(
      ListeningExecutorService backgroundExecutor,
      ListeningExecutorService lightweightExecutor,
      VoicemailStatusQuery statusStore,
      Context context,
      BindingProvider dualSimSupplier) {
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.statusStore = statusStore;
    this.context = context;
    this.dualSimSupplier = dualSimSupplier;
    // The selection is source_package = this app's package. It is built once here and shared by
    // migrate and cleanup.
    VoicemailSelectionBuilder b = VoicemailSelection.builder();
    b.and(VoicemailSelection.column("source_package").compare("=", this.context.getPackageName()));
    sourceSelection = b.build();
  }

  @Override
  public ListenableFuture a() {
    // The supplier's Boolean is unboxed, so a null value would throw a NullPointerException here.
    if (!((Boolean) dualSimSupplier.a()).booleanValue()) {
      LogBuilder log = (LogBuilder) STATUS_LOGGER.atInfo();
      log.X("com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataMigration",
              "shouldMigrate", 58, "VoicemailStatusDataMigration.java");
      log.q("dual sim not supported");
      return Futures.immediateFuture(false);
    } else {
      return Futures.immediateFuture(true);
    }
  }

  @Override
  public ListenableFuture b() {
    LogBuilder log = (LogBuilder) STATUS_LOGGER.atInfo();
    log.X("com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataMigration",
            "cleanup", 84, "VoicemailStatusDataMigration.java");
    log.q("enter");
    // The delete is submitted to the background executor, and the returned future completes when
    // ClearStatusRunnable has run.
    return FutureTransforms.submit(new ClearStatusRunnable(this), backgroundExecutor);
  }

  @Override
  public ListenableFuture c(Codec input) {
    VoicemailStatusBatch batch = (VoicemailStatusBatch) input;
    LogBuilder log = (LogBuilder) STATUS_LOGGER.atInfo();
    log.X("com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataMigration",
            "migrate", 66, "VoicemailStatusDataMigration.java");
    log.q("enter");
    // The fetch and the conversion are chained, so MigrateStatusFunction sees only the finished
    // list of provider rows.
    return FutureTransforms.transform(
        statusStore.fetchStatus(sourceSelection),
        new MigrateStatusFunction(batch),
        lightweightExecutor);
  }
}
