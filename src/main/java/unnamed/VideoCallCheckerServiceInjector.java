/*
 * Called by VideoCallCheckerServiceBase.onCreate with the service being created.
 */
package unnamed;

import com.google.android.libraries.dialer.videocall.impl.VideoCallCheckerService;

public interface VideoCallCheckerServiceInjector {
    void injectService(VideoCallCheckerService videoCallCheckerService);
}
