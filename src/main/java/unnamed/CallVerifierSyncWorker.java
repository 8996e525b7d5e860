package unnamed;

import androidx.work.WorkerParameters;

public final class CallVerifierSyncWorker implements WorkerFactory
{
	public final ssv backgroundExecutor;
	public final ProtoStore cacheStore;
	public final CallRecordStore callRecordStore;
	public final VerificationStatsLogger callStatsStore;
	private final uzm disabledFlag;
	public final ssv lightExecutor;
	public final BusinessCacheService reporter;
	private final VerifiedCallEnabledChecker verifiedCallFeature;
	private final VerifiedCallSettingsImpl verifiedCallClient;
	private final BusinessCacheClient businessCacheClient;
	public static final aqo backoffPolicy;
	public static final sgt LOGGER = sgt.g("com/android/dialer/businessvoice/verifiedcall/impl/worker/CallVerifierSyncWorker");
	public static final uzr DEFAULT_STATUS;

	public CallVerifierSyncWorker(VerifiedCallEnabledChecker verifiedCallFeature,
	VerificationStatsLogger callStatsStore, BusinessCacheClient businessCacheClient,
			BusinessCacheService reporter, VerifiedCallSettingsImpl verifiedCallClient,
			ssv lightExecutor, ssv backgroundExecutor,
			CallRecordStore callRecordStore,
	ProtoStore cacheStore, uzm disabledFlag) {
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
	public final sss createWorker(WorkerParameters workerParams) {
		sgq startLog = (sgq) LOGGER.d();
		startLog.X("com/android/dialer/businessvoice/verifiedcall/impl/worker/CallVerifierSyncWorker", "startWork", 99, "CallVerifierSyncWorker.java");
		startLog.q("starting work");
		if(((Boolean)disabledFlag.a()).booleanValue()) {
			sgq disabledLog = (sgq) LOGGER.d();
			disabledLog.X("com/android/dialer/businessvoice/verifiedcall/impl/worker/CallVerifierSyncWorker", "startWork", 102,
							"CallVerifierSyncWorker.java");
			disabledLog.q("Verified Call workers are disabled");
			return ssn.c(SpamListChecker.skipped());
		}
		if(!verifiedCallFeature.isEnabled()) {
			sgq featureLog = (sgq) LOGGER.d();
			featureLog.X("com/android/dialer/businessvoice/verifiedcall/impl/worker/CallVerifierSyncWorker", "startWork", 107,
							"CallVerifierSyncWorker.java");
			featureLog.q("verified call feature disabled");
			return ssn.c(SpamListChecker.skipped());
		}
		sss future =
		FutureTransforms.transformAsync(this.verifiedCallClient.getConsentFlow(),
						new SyncWorkerStartFunction(this), this.backgroundExecutor);
		return future;
	}

	public final void reportStats(tos builder)
	{
		tos reportBuilder = ReportStatsProto.DEFAULT_INSTANCE.n();
		if (reportBuilder.c) {
			reportBuilder.l();
			reportBuilder.c = false;
		}
		ReportStatsProto report = (ReportStatsProto) reportBuilder.b;
		SyncStatsProto stats = (SyncStatsProto) builder.r();
		stats.getClass();
		report.syncStats = stats;
		this.businessCacheClient.newEvent(((ReportStatsProto) reportBuilder.r()).f())
			.log();
	}

	static
	{
		aqn policyBuilder = new aqn();
		policyBuilder.e = 2;
		backoffPolicy = policyBuilder.a();
		tos detail = StatusProto.DEFAULT_INSTANCE.n();
		if (detail.c) {
			detail.l();
			detail.c = false;
		}
		((StatusProto) detail.b).code = StatusEnum.codeFor(3);
		DEFAULT_STATUS = ((StatusProto)detail.r());
	}
}
