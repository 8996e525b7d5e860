package com.android.dialer.calleeid.database;

/** SKELETON tail2 */
public class CalleeIdDatabase {
}
