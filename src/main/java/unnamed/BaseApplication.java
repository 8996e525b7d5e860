package unnamed;

import android.app.Application;

/** Stand-in for the support library's application base: the platform application. */
public class BaseApplication extends Application {}
