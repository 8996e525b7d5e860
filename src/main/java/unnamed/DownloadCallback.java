/*
 * Result callback for a download to a file; failures also receive a FetchError.
 */
package unnamed;

import java.io.File;

public interface DownloadCallback {
    void onSuccess(File file);
    void onFailure(File file, FetchError error);
}
