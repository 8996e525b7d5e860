/*
 * Abstract database that exposes a single accessor for the transcript data access object.
 */
package com.android.incallui.callscreen.impl.storage.database;

import unnamed.TranscriptDao;
import unnamed.GeneratedRoomDatabase;

public abstract class TranscriptDatabase extends GeneratedRoomDatabase {
    public abstract TranscriptDao getTranscriptDao();
}
