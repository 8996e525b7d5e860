package com.android.incallui.callscreen.impl.storage.database;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.TranscriptDao;
import unnamed.TranscriptOpenHelperDelegate;
import unnamed.am;
import unnamed.aml;
import unnamed.amm;
import unnamed.amn;
import unnamed.amp;
import unnamed.ar;

public final class TranscriptDatabase_Impl extends TranscriptDatabase {
    /**
     * volatile makes a DAO set under the lock visible to the unlocked read in getTranscriptDao.
     */
    private volatile TranscriptDao _transcriptDao;

    @Override
    protected final amp b(am configuration) {
        // The delegate and the two hash strings go to aml unchanged, and configuration.a builds
        // the helper from the result.
        aml _openHelper =
                        new aml(configuration, new TranscriptOpenHelperDelegate(this), "413d44e4c672c4f7a9304920c460e3a6", "1e138e4f2c39bbef625b23d6f0043f72");
        Context context = configuration.b;
        amm _sqliteConfigBuilder = amn.a(context);
        _sqliteConfigBuilder.b = configuration.c;
        _sqliteConfigBuilder.c = _openHelper;
        amn _sqliteConfig = _sqliteConfigBuilder.a();
        amp _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected final ar c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only the "Transcript" table is tracked, with no shadow tables.
        return new ar(this, _shadowTablesMap, "Transcript");
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> d() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // TranscriptDao needs no type converters.
        _typeConvertersMap.put(TranscriptDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final TranscriptDao getTranscriptDao() {
        // Double-checked locking. The fast path skips the lock, and the synchronized recheck
        // ensures that at most one DAO is created.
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
