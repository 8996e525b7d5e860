package com.android.dialer.calllog.activity;

/** SKELETON tail2 */
public class NewCallLogActivity {
}
