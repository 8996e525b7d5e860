package com.android.dialer.app.calllog;

/** SKELETON tail2 */
public class CallLogNotificationsActivity {
}
