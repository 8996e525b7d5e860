package com.android.voicemail.impl;

import android.app.job.JobParameters;
import android.content.Context;
import android.telecom.PhoneAccountHandle;

import java.util.List;

import unnamed.Logger5;
import unnamed.ListeningExecutorService;
import unnamed.FutureErrors;
import unnamed.LogBuilder;
import unnamed.PhoneAccountUtils;
import unnamed.RefreshActivationRunnable;
import unnamed.RefreshActivationStateJobServiceBase;
import unnamed.ServiceStateUtil;
import unnamed.Callables;

/**
 * Job service that refreshes the visual voicemail activation state once every phone account's
 * service is ready.
 */
public class RefreshActivationStateJobService extends RefreshActivationStateJobServiceBase {

    public static final Logger5 logger =
        Logger5.forClassName("com/android/voicemail/impl/RefreshActivationStateJobService");
    public ListeningExecutorService executor;
    public Context context;

    @Override
    public final boolean onStartJob(JobParameters parms) {
        LogBuilder startLog = (LogBuilder) logger.atInfo();
        startLog.withInjectedLogSite("com/android/voicemail/impl/RefreshActivationStateJobService",
            "onStartJob", 54, "RefreshActivationStateJobService.java");
        startLog.log("try refresh activation state");
        for (PhoneAccountHandle phone : (List<PhoneAccountHandle>) PhoneAccountUtils.getSubscriptionPhoneAccounts(context)) {
            // Any nonzero state code on any account stops the job before the refresh is submitted.
            if (ServiceStateUtil.getStateCode(ServiceStateUtil.getServiceState(context, phone))
                != 0) {
                LogBuilder notReadyLog = (LogBuilder) logger.atWarning();
                notReadyLog.withInjectedLogSite("com/android/voicemail/impl/RefreshActivationStateJobService",
                    "onStartJob", 56, "RefreshActivationStateJobService.java");
                notReadyLog.log("service not ready");
                // Reschedule incase we started the job before the service is ready
                jobFinished(parms, true);
                // jobFinished with reschedule true asks the scheduler to retry later; true then
                // reports work still running until that call is handled.
                return true;
            }
        }
        // The refresh runs on the background executor, and a failure is only logged.
        FutureErrors.logOnFailure(executor.submit(Callables.wrapRunnable(new RefreshActivationRunnable(this))),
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
