/*
 * Starts the verified call sync work and reports its stats. createWorker returns an immediate
 * skipped result when the disabled flag is set or the feature checker reports off. Otherwise it
 * waits on the consent flow and passes the answer to SyncWorkerStartFunction on the background
 * executor. The public fields are read directly by the helper functions that make up that chain,
 * and reportStats is their shared way to send a finished SyncStatsProto through the business cache
 * client.
 */
package unnamed;

import androidx.work.WorkerParameters;

public final class CallVerifierSyncWorker implements WorkerFactory
{
	/**
	 * The public fields are read by SyncWorkerStartFunction, SendRecordsFunction and
	 * StatsAppendFunction while the sync chain runs.
	 */
	public final ListeningExecutorService backgroundExecutor;
	public final ProtoStore cacheStore;
	public final CallRecordStore callRecordStore;
	public final VerificationStatsLogger callStatsStore;
	private final BindingProvider disabledFlag;
	public final ListeningExecutorService lightExecutor;
	public final BusinessCacheService reporter;
	private final VerifiedCallEnabledChecker verifiedCallFeature;
	private final VerifiedCallSettingsImpl verifiedCallClient;
	private final BusinessCacheClient businessCacheClient;
	public static final androidx.work.Constraints backoffPolicy;
	public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/worker/CallVerifierSyncWorker");
	public static final StatusProto DEFAULT_STATUS;

	public CallVerifierSyncWorker(VerifiedCallEnabledChecker verifiedCallFeature,
	VerificationStatsLogger callStatsStore, BusinessCacheClient businessCacheClient,
			BusinessCacheService reporter, VerifiedCallSettingsImpl verifiedCallClient,
			ListeningExecutorService lightExecutor, ListeningExecutorService backgroundExecutor,
			CallRecordStore callRecordStore,
	ProtoStore cacheStore, BindingProvider disabledFlag) {
		this.verifiedCallFeature = verifiedCallFeature;
		this.callStatsStore = callStatsStore;
		this.businessCacheClient = businessCacheClient;
		this.reporter = reporter;
		this.verifiedCallClient = verifiedCallClient;
		this.lightExecutor = lightExecutor;
		this.backgroundExecutor = backgroundExecutor;
		this.callRecordStore = callRecordStore;
		this.cacheStore = cacheStore;
		this.disabledFlag = disabledFlag;
	}

	@Override
	public final ListenableFuture createWorker(WorkerParameters workerParams) {
		LogBuilder startLog = (LogBuilder) LOGGER.atInfo();
		startLog.X("com/android/dialer/businessvoice/verifiedcall/impl/worker/CallVerifierSyncWorker", "startWork", 99, "CallVerifierSyncWorker.java");
		startLog.q("starting work");
		// The flag is checked before the feature checker, so a set flag skips the work without
		// calling isEnabled. Both skip paths return an already completed future.
		if(((Boolean)disabledFlag.a()).booleanValue()) {
			LogBuilder disabledLog = (LogBuilder) LOGGER.atInfo();
			disabledLog.X("com/android/dialer/businessvoice/verifiedcall/impl/worker/CallVerifierSyncWorker", "startWork", 102,
							"CallVerifierSyncWorker.java");
			disabledLog.q("Verified Call workers are disabled");
			return Futures.immediateFuture(SpamListChecker.skipped());
		}
		if(!verifiedCallFeature.isEnabled()) {
			LogBuilder featureLog = (LogBuilder) LOGGER.atInfo();
			featureLog.X("com/android/dialer/businessvoice/verifiedcall/impl/worker/CallVerifierSyncWorker", "startWork", 107,
							"CallVerifierSyncWorker.java");
			featureLog.q("verified call feature disabled");
			return Futures.immediateFuture(SpamListChecker.skipped());
		}
		ListenableFuture future =
		FutureTransforms.transformAsync(this.verifiedCallClient.getConsentFlow(),
						new SyncWorkerStartFunction(this), this.backgroundExecutor);
		return future;
	}

	/**
	 * Expects a builder whose build() yields a SyncStatsProto, as made in SyncWorkerStartFunction.
	 * It is called from both ReportStatsCallable and ReportStatsFailureHandler, so the stats are
	 * logged as a new event however the chain ends.
	 */
	public final void reportStats(MessageBuilder builder)
	{
		MessageBuilder reportBuilder = ReportStatsProto.DEFAULT_INSTANCE.n();
		if (reportBuilder.c) {
			reportBuilder.l();
			reportBuilder.c = false;
		}
		ReportStatsProto report = (ReportStatsProto) reportBuilder.b;
		SyncStatsProto stats = (SyncStatsProto) builder.build();
		// getClass() throws NullPointerException if build() returned null, before syncStats is
		// assigned.
		stats.getClass();
		report.syncStats = stats;
		this.businessCacheClient.newEvent(((ReportStatsProto) reportBuilder.build()).toByteArray())
			.log();
	}

	static
	{
		// Built once when the class loads; UpdateTimestampFunction reads it.
		androidx.work.Constraints.Builder policyBuilder = new androidx.work.Constraints.Builder();
		policyBuilder.requiredNetworkType = 2;
		backoffPolicy = policyBuilder.build();
		MessageBuilder detail = StatusProto.DEFAULT_INSTANCE.n();
		if (detail.c) {
			detail.l();
			detail.c = false;
		}
		((StatusProto) detail.b).code = StatusEnum.codeFor(3);
		DEFAULT_STATUS = ((StatusProto)detail.build());
	}
}
