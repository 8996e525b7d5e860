/*
 * Resource manager for one superpack, named by packName and required at packVersion, that
 * delegates to a SuperpacksWrapper. Reads open the pack set through the wrapper, query it and
 * close it again. When a read fails, it is logged and a default is returned. Downloads chain the
 * wrapper's downloadPack with a readiness check and a purge-and-download step. Every overridden
 * method is synchronized on the manager; getActivePack is not, but it is reached through the
 * synchronized getResourceName.
 */
package unnamed;

import android.content.Context;

public final class SuperpacksResourceManager implements ResourceManager2
{
	public static final ImmutableSet tag = ImmutableSet.of("dialer_asr_engine");
	public String packName;
	public int packVersion;
	public final SuperpacksWrapper wrapper;
	public static final Logger5 logger = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksResourceManager");
	private final ClassLogger classLogger = ClassLogger.forClass(getClass());
	
	public SuperpacksResourceManager(SuperpacksWrapper wrapper)
	{
		this.wrapper = wrapper;
	}
	
	/**
	 * Turns the wrapper's ManifestNotRegisteredException into IllegalStateException, so the
	 * manifest must be registered before any read.
	 */
	private final synchronized CloseableWrapper openPackSet()
	{
		try
		{
			if (false) {
				throw (ManifestNotRegisteredException) null;
			}
			return this.wrapper.acquireResource(this.packName);
		}
		catch (ManifestNotRegisteredException notRegistered)
		{
			throw new IllegalStateException("Must call 'registerManifest' before calling 'acquireResource'.");
		}
	}
	
	@Override
	public final synchronized ListenableFuture downloadResource2(String name, int version, Context context, ListeningExecutorService executor)
	{
		ClassLogger runner = this.classLogger;
		// The work is wrapped in a ResourceInitCallable that holds this manager, and the future
		// from the class logger's run is returned.
		ResourceInitCallable initCallable = new ResourceInitCallable(this, name, version, context, executor);
		return runner.run(initCallable);
	}
	
	@Override
	public final synchronized String getResourceName()
	{
		// Yields an empty path when the active pack can't be read, because getActivePack then
		// falls back to an empty PackInfo.
		return getActivePack().path;
	}
	
	@Override
	public final synchronized int getVersion()
	{
		int silentVersion;
		try
		{
			CloseableWrapper silentRead = openPackSet();
			try
			{
				silentVersion = this.wrapper.getVersionNumber(silentRead, this.packName);
			}
			catch (Throwable failure)
			{
				// The handle is closed on both paths; a close failure is added as suppressed to
				// the original failure.
				if(silentRead != null)
				{
					try
					{
						silentRead.close();
					}
					catch (Throwable closeFailure)
					{
						ThrowableUtil.addSuppressed(failure, closeFailure);
					}
				}
				throw failure;
			}
			if (silentRead != null) {
				silentRead.close();
			}
		}
		catch (Exception e)
		{
			LogBuilder logBuilder = (LogBuilder) logger.atSevere();
			logBuilder.withCause(e);
			logBuilder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksResourceManager", "getOnDeviceVersionNumber", 208, "SuperpacksResourceManager.java");
			logBuilder.log("Failed to acquire pack set for superpack '%s'.", packName);
			// Any failure, including the IllegalStateException for an unregistered manifest,
			// counts as version -1 and so reports nothing on the device; with packVersion 5, for
			// example, version 3 gives 2 and version 5 or 7 gives 1.
			silentVersion = -1;
		}
		
		// 3: nothing on the device, 2: older than the required version, 1: up to date
		return silentVersion <= 0 ? 3:(silentVersion < packVersion ? 2 : 1);
	}
	
	@Override
	public final synchronized ListenableFuture loadManifest(ListeningExecutorService listeningExecutor)
	{
		LogBuilder logBuilder = (LogBuilder) logger.atInfo();
		logBuilder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksResourceManager", "downloadResource", 123, "SuperpacksResourceManager.java");
		logBuilder.log("downloadResource(): Starting to download superpack '%s' version %d.", this.packName, this.packVersion);
		// The download result goes through ReadyStatusCheck and then, asynchronously, through
		// PurgeAndDownloadStep, all on the given executor.
		ListenableFuture download = ChainedFuture.from(this.wrapper.downloadPack(this.packName, Extras.EMPTY, listeningExecutor));
		ListenableFuture result = FutureChains.transformAsync(FutureChains.transform(download, new ReadyStatusCheck(this), listeningExecutor), new PurgeAndDownloadStep(this, listeningExecutor), listeningExecutor);
		return result;
	}
	
	/**
	 * Failures, including an unregistered manifest, are logged here and yield a PackInfo whose
	 * name and path are both empty.
	 */
	public final PackInfo getActivePack()
	{
		try
		{
			CloseableWrapper resource = openPackSet();
			PackInfo activePack;
			try
			{
				activePack = this.wrapper.getActivePackInfo(resource);
			}
			catch (Throwable failure)
			{
				if (resource != null) {
					try
					{
						resource.close();
					}
					catch (Throwable closeFailure)
					{
						ThrowableUtil.addSuppressed(failure, closeFailure);
					}
				}
				throw failure;
			}
			if (resource != null) {
				resource.close();
			}
			return activePack;
		}
		catch (Exception e)
		{
			LogBuilder logBuilder = (LogBuilder) logger.atSevere();
			logBuilder.withCause(e);
			logBuilder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksResourceManager", "getActivePackNameAndPath", 198, "SuperpacksResourceManager.java");
			logBuilder.log("Failed to acquire pack set for superpack '%s'.", packName);
		}
		return PackInfo.create("", "");
	}
	
	@Override
	public final synchronized CloseableWrapper openHandle()
	{
		// The handle is returned open, so the caller must close it, as the other reads here do.
		return openPackSet();
	}
}
