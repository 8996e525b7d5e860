package com.android.dialer.suggestcontacts.impl.database;

import unnamed.ContactScoreDao;
import unnamed.au;

/**
 * The database of the suggested contacts' call scores. ContactScoreDatabase_Impl supplies it.
 */
public abstract class ContactScoreDatabase extends au {
  public abstract ContactScoreDao contactScoreDao();
}
