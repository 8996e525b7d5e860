/*
 * Async chain step that ignores its input and restarts the action text download on the
 * coordinator's settings store after a voice change. It cancels any pending download, clears three
 * readiness flags, then starts a new download and returns its future.
 */
package unnamed;

final class VoiceIdChangeStep implements AsyncFunction {

	public VoiceIdChangeStep(CallScreenCoordinatorForEnUsAndJaJp coordinator) {
		this.coordinator = coordinator;
	}

	@Override()
	public final ListenableFuture apply(Object input) {
		ActionTextDownloader downloader = coordinator.callScreenSettingsStore;
		LogBuilder logBuilder = (LogBuilder) ActionTextDownloader.LOGGER.atInfo();
		logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "voiceIdChanged", 204, "ActionTextDownloader.java");
		logBuilder.log("voiceIdChanged");
		
		// getAndSet(null) takes the stored download and empties the slot in one call, so a second
		// run finds null and does not cancel the same future twice.
		ListenableFuture value = (ListenableFuture) downloader.downloadFuture.getAndSet(null);
		if (value != null) {
			logBuilder = (LogBuilder) ActionTextDownloader.LOGGER.atInfo();
			logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "resetState", 213, "ActionTextDownloader.java");
			logBuilder.log("canceling previous download");
			
			value.cancel(true);
		}

		logBuilder = (LogBuilder) ActionTextDownloader.LOGGER.atInfo();
		logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "resetState", 217, "ActionTextDownloader.java");
		logBuilder.log("resetting wrongNumber readiness");
		
		// All three flags are reset before download() runs, so the new download starts with none
		// of the wrong number, donation or revelio parts marked as downloading.
		downloader.wrongNumberDownloading.set(false);
		logBuilder = (LogBuilder) ActionTextDownloader.LOGGER.atInfo();
		logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "resetState", 220, "ActionTextDownloader.java");
		logBuilder.log("resetting donationBasedStartCall readiness");
		downloader.donationDownloading.set(false);
		logBuilder = (LogBuilder) ActionTextDownloader.LOGGER.atInfo();
		logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "resetState", 223, "ActionTextDownloader.java");
		logBuilder.log("resetting revelioStartCall readiness");
		downloader.revelioDownloading.set(false);

		// The fresh download's future becomes this step's result, so the chain waits on it.
		return downloader.download();
	}

	private final CallScreenCoordinatorForEnUsAndJaJp coordinator;
}
