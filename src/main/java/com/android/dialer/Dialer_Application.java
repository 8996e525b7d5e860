package com.android.dialer;

import unnamed.DialerInjectingApplication;

/**
 * The application class that the manifest names: the injecting application, which builds the
 * singleton component and injects itself before it starts.
 */
public final class Dialer_Application extends DialerInjectingApplication {}
