/*
 * Asks the application context for its data directory on the first call and returns the cached
 * File afterwards. The lock makes racing first calls resolve it once and publish it to later
 * readers.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DataDirProvider {
    private File dataDir;
    private final Context appContext;
    private final Object lock = new Object();

    public DataDirProvider(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public final File getDataDir() {
        File file;
        synchronized (this.lock) {
            if (this.dataDir == null) {
                this.dataDir = this.appContext.getDataDir();
            }
            file = this.dataDir;
        }
        return file;
    }
}
