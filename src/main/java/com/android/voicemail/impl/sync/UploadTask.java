/*
 * Runs a background voicemail upload for one phone account. startUpload sends a broadcast built by
 * BaseTask.newIntent naming this class and the account. executeInBackground later checks that
 * VvmEligibility allows the account, then hands the task, the account and an IMAP client from
 * ConfigUtils to a new SyncRunner. It stops early with a persistent log entry when the account is
 * ineligible or null.
 */
package com.android.voicemail.impl.sync;

import android.content.Context;
import android.telecom.PhoneAccountHandle;

import com.android.voicemail.impl.scheduling.BaseTask;

import unnamed.PersistentLoggerFlags;
import unnamed.VvmEligibility;
import unnamed.ConfigUtils;
import unnamed.TaskRequirements;
import unnamed.SyncRunner;
import unnamed.LogBuilder;
import unnamed.Logger5;

public class UploadTask extends BaseTask {

    private static final Logger5 LOGGER = Logger5.forClassName("com/android/voicemail/impl/sync/UploadTask");


    public UploadTask() {
        super(1);
        addRequirement(new TaskRequirements());
    }

    /**
     * This does not run the upload itself; it only broadcasts an intent carrying the task class
     * and account, so the work happens wherever that intent is handled.
     */
    public static void startUpload(final Context context, final PhoneAccountHandle phoneAccountHandle) {
        context.sendBroadcast(BaseTask.newIntent(context, UploadTask.class, phoneAccountHandle));
    }

    @Override
    public final void executeInBackground() {

        boolean phoneAccountHandle = VvmEligibility.canProcess(this.context, this.phoneAccountHandle);

        if (!phoneAccountHandle) {
            ((LogBuilder) LOGGER.atWarning()).with(PersistentLoggerFlags.enablePersistentLogger, true).withInjectedLogSite("com/android/voicemail/impl/sync/UploadTask", "onExecuteInBackgroundThread", 64, "UploadTask.java").log("phoneAccountHandle %s is not able processing VVM, skip upload task", this.phoneAccountHandle);
            return;
        }

        SyncRunner syncRunner = new SyncRunner(this.context);

        PhoneAccountHandle runPhoneAccount = this.phoneAccountHandle;

        // This guard means SyncRunner.run never receives a null account, and the severe log keeps
        // the handle for diagnosis.
        if (runPhoneAccount == null) {
            ((LogBuilder) LOGGER.atSevere()).with(PersistentLoggerFlags.enablePersistentLogger, true).withInjectedLogSite("com/android/voicemail/impl/sync/UploadTask", "onExecuteInBackgroundThread", 77, "UploadTask.java").log("null phone account for phoneAccountHandle %s", this.phoneAccountHandle);
            return;
        }

        syncRunner.run(this, runPhoneAccount, null, ConfigUtils.getImapClient(this.context, runPhoneAccount));

    }
}
