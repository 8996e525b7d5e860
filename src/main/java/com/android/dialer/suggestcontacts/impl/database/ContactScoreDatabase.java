package com.android.dialer.suggestcontacts.impl.database;

import unnamed.ContactScoreDao;
import unnamed.GeneratedRoomDatabase;

/**
 * The database of the suggested contacts' call scores. ContactScoreDatabase_Impl supplies it.
 */
public abstract class ContactScoreDatabase extends GeneratedRoomDatabase {
  public abstract ContactScoreDao contactScoreDao();
}
