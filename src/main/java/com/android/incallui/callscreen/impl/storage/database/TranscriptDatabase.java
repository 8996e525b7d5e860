package com.android.incallui.callscreen.impl.storage.database;

import unnamed.TranscriptDao;
import unnamed.au;

/**
 * Exposes the transcript DAO. TranscriptDatabase_Impl supplies it.
 */
public abstract class TranscriptDatabase extends au {
    public abstract TranscriptDao getTranscriptDao();
}
