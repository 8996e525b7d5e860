package com.android.dialer.suggestcontacts.impl.database;

/** SKELETON tail2 */
public class ContactScoreDatabase_Impl {
}
