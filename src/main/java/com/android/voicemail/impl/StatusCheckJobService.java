/*
 * Registers a daily periodic job and, when it runs, walks each call-capable phone account.
 * Accounts that are not yet activated get an activation task started, and activated ones get a
 * status-check task intent broadcast. schedule must be called for the job to exist at all, and it
 * does nothing while a job with the same id is pending, so repeated calls keep one job. The job
 * does its work inside onStartJob and only runs it for the system user.
 */
package com.android.voicemail.impl;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.app.job.JobService;
import android.os.UserManager;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import java.util.concurrent.TimeUnit;

import com.android.voicemail.impl.scheduling.BaseTask;

import unnamed.ActivationStateUtil;
import unnamed.Logger5;
import unnamed.LogBuilder;
import unnamed.PersistentLoggerFlags;

/**
 * Job service for {@link StatusCheckTask}. For each call capable phone account it either checks the
 * status of an activated account or attempts to reactivate it.
 */
public class StatusCheckJobService extends JobService {

    public static final Logger5 logger =
            Logger5.forClassName("com/android/voicemail/impl/StatusCheckJobService");

    /** The id of the daily status check job. */
    private static final int STATUS_CHECK_JOB_ID = 201;

    /** Schedules the daily status check of the accounts, unless it is scheduled already. */
    public static void schedule(Context context) {
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        // A pending job with this id means an earlier call already registered it; scheduling again
        // would replace that job.
        if (jobScheduler.getPendingJob(STATUS_CHECK_JOB_ID) != null) {
            return;
        }
        jobScheduler.schedule(
                new JobInfo.Builder(
                                STATUS_CHECK_JOB_ID,
                                new ComponentName(context, StatusCheckJobService.class))
                        .setPeriodic(TimeUnit.DAYS.toMillis(1))
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setRequiresCharging(true)
                        .build());
    }

    @Override
    public final boolean onStartJob(JobParameters parms) {
        // Only the system user runs the status check.
        if (!getSystemService(UserManager.class).isSystemUser()) {
            // False tells the scheduler that no work continues, so the job ends at once for users
            // other than the system user.
            return false;
        }

        TelecomManager telecomManager = getSystemService(TelecomManager.class);
        for (PhoneAccountHandle phone : telecomManager.getCallCapablePhoneAccounts()) {
            if (!ActivationStateUtil.isActivated(this, phone)) {
                LogBuilder reactivateLog = (LogBuilder) logger.atInfo();
                reactivateLog.with(PersistentLoggerFlags.enablePersistentLogger, true);
                reactivateLog.withInjectedLogSite("com/android/voicemail/impl/StatusCheckJobService",
                        "onStartJob", 78, "StatusCheckJobService.java");
                reactivateLog.log("attempting to reactivate %s", phone);
                ActivationTask.start(this, phone, null);
            } else {
                LogBuilder checkLog = (LogBuilder) logger.atInfo();
                checkLog.with(PersistentLoggerFlags.enablePersistentLogger, true);
                checkLog.withInjectedLogSite("com/android/voicemail/impl/StatusCheckJobService",
                        "onStartJob", 71, "StatusCheckJobService.java");
                checkLog.log("checking %s", phone);
                // The status check is not run inline: it is delivered as a broadcast intent built
                // for StatusCheckTask and this account.
                sendBroadcast(
                        BaseTask
                                .newIntent(this, StatusCheckTask.class, phone));
            }
        }
        // False reports that no work is held open for this run; the periodic job still fires again
        // the next day.
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters parms) {
        // False asks the scheduler not to retry a run that was stopped early; the daily period
        // itself is unaffected.
        return false;
    }
}
