/*
 * Asynchronous interface for registering superpack manifests, downloading packs, listening to them
 * and reading the downloaded pack set. Reads such as getVersionNumber and getActivePackInfo take
 * the CloseableWrapper returned by acquireResource. acquireResource throws
 * ManifestNotRegisteredException for a pack whose manifest hasn't been registered.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.Set;

public interface SuperpacksWrapper
{
	public abstract ListenableFuture initialize(Context context, ListeningExecutorService executor);
	public abstract ListenableFuture registerManifest(JobStats jobStats, ListeningExecutorService executor);
	public abstract ListenableFuture downloadPack(String packName, Extras extras, ListeningExecutorService executor);
	public abstract void addDownloadListener(String packName, SlicingStrategy slicingStrategy);
	public abstract void addStateListener(String packName, MergeStrategy stateListener);
	public abstract PackFileInfo getPackFileInfo(String packName, int version);
	public abstract ListenableFuture removeOldPacks(ImmutableList packs, ListeningExecutorService executor);
	public abstract Set getRegisteredPacks();
	public abstract CloseableWrapper acquireResource(String packName) throws ManifestNotRegisteredException;
	public abstract int getVersionNumber(CloseableWrapper wrapper, String packName);
	public abstract PackInfo getActivePackInfo(CloseableWrapper wrapper);
	/** The downloaded packs of a registered pack set, held until closed; null when none is registered. */
	public abstract CloseableWrapper getPackSet(String packName) throws IOException, PackException;
}
