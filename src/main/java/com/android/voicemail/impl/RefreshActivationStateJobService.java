package com.android.voicemail.impl;

import android.app.job.JobParameters;
import android.content.Context;
import android.telecom.PhoneAccountHandle;

import java.util.List;

import unnamed.AppLogger;
import unnamed.BackgroundExecutor;
import unnamed.FutureCallbacks;
import unnamed.LogApi;
import unnamed.PhoneAccountUtils;
import unnamed.RefreshActivationRunnable;
import unnamed.RefreshActivationStateJobServiceBase;
import unnamed.ServiceStateUtil;
import unnamed.TraceContext;

/**
 * Job service that refreshes the visual voicemail activation state once every phone account's
 * service is ready.
 */
public class RefreshActivationStateJobService extends RefreshActivationStateJobServiceBase {

    public static final AppLogger logger =
        AppLogger.forClassName("com/android/voicemail/impl/RefreshActivationStateJobService");
    public BackgroundExecutor executor;
    public Context context;

    @Override
    public final boolean onStartJob(JobParameters parms) {
        LogApi startLog = (LogApi) logger.atInfo();
        startLog.withSourceLocation("com/android/voicemail/impl/RefreshActivationStateJobService",
            "onStartJob", 54, "RefreshActivationStateJobService.java");
        startLog.log("try refresh activation state");
        for (PhoneAccountHandle phone : (List<PhoneAccountHandle>) PhoneAccountUtils.getSubscriptionPhoneAccounts(context)) {
            // Any nonzero state code on any account stops the job before the refresh is submitted.
            if (ServiceStateUtil.getStateCode(ServiceStateUtil.getServiceState(context, phone))
                != 0) {
                LogApi notReadyLog = (LogApi) logger.atWarning();
                notReadyLog.withSourceLocation("com/android/voicemail/impl/RefreshActivationStateJobService",
                    "onStartJob", 56, "RefreshActivationStateJobService.java");
                notReadyLog.log("service not ready");
                // Reschedule incase we started the job before the service is ready
                jobFinished(parms, true);
                // jobFinished with reschedule true asks the scheduler to retry later; false then
                // reports no work still running.
                return false;
            }
        }
        // The refresh runs on the background executor, and a failure is only logged.
        FutureCallbacks.logOnFailure(executor.submit(TraceContext.wrap(new RefreshActivationRunnable(this))),
            "Failed to refresh Vvm Activator.");
        // The job counts as done at once, even while the submitted refresh may still run.
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters parms) {
        // True asks the scheduler to reschedule a stopped job.
        return true;
    }
}
