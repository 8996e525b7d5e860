/*
 * Concrete transcript database. It builds the SQLite open helper from the supplied configuration,
 * registers the Transcript table for invalidation tracking, declares that the DAO needs no type
 * converters, and lazily creates one shared TranscriptDao that every caller receives.
 */
package com.android.incallui.callscreen.impl.storage.database;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.TranscriptDao;
import unnamed.TranscriptOpenHelperDelegate;
import unnamed.DatabaseConfiguration;
import unnamed.RoomOpenHelper;
import unnamed.OpenHelperConfigurationBuilder;
import unnamed.OpenHelperConfiguration;
import unnamed.SupportSQLiteOpenHelper;
import unnamed.InvalidationTracker;

public final class TranscriptDatabase_Impl extends TranscriptDatabase {
    private volatile TranscriptDao _transcriptDao;

    @Override
    protected final SupportSQLiteOpenHelper b(DatabaseConfiguration configuration) {
        // The delegate and the two hash strings go to RoomOpenHelper unchanged, and configuration.a builds
        // the helper from the result.
        RoomOpenHelper _openHelper =
                        new RoomOpenHelper(configuration, new TranscriptOpenHelperDelegate(this), "413d44e4c672c4f7a9304920c460e3a6", "1e138e4f2c39bbef625b23d6f0043f72");
        Context context = configuration.b;
        OpenHelperConfigurationBuilder _sqliteConfigBuilder = OpenHelperConfiguration.a(context);
        _sqliteConfigBuilder.b = configuration.c;
        _sqliteConfigBuilder.c = _openHelper;
        OpenHelperConfiguration _sqliteConfig = _sqliteConfigBuilder.a();
        SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected final InvalidationTracker c() {
        // No shadow tables are mapped, and the tracker watches the Transcript table by name.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, "Transcript");
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> d() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The empty list declares that this DAO needs no type converters.
        _typeConvertersMap.put(TranscriptDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final TranscriptDao getTranscriptDao() {
        // Double-checked locking: the volatile field lets callers skip the lock once the DAO
        // exists, and the second null check inside the lock stops two threads from each creating
        // one.
        if (_transcriptDao != null) {
            return _transcriptDao;
        } else {
            synchronized(this) {
                if(_transcriptDao == null) {
                    _transcriptDao = new TranscriptDao(this);
                }
                return _transcriptDao;
            }
        }
    }
}
