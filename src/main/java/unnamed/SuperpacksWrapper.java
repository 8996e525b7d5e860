package unnamed;

import android.content.Context;

import java.util.Set;

public interface SuperpacksWrapper
{
	public abstract sss initialize(Context context, ssv executor);
	public abstract sss registerManifest(JobStats jobStats, ssv executor);
	public abstract sss downloadPack(String packName, Extras extras, ssv executor);
	public abstract void addDownloadListener(String packName, SlicingStrategy slicingStrategy);
	public abstract void addStateListener(String packName, StateListener stateListener);
	public abstract PackFileInfo getPackFileInfo(String packName, int version);
	public abstract sss removeOldPacks(scb packs, ssv executor);
	public abstract Set getRegisteredPacks();
	public abstract CloseableWrapper acquireResource(String packName) throws ManifestNotRegisteredException;
	public abstract int getVersionNumber(CloseableWrapper wrapper, String packName);
	public abstract PackInfo getActivePackInfo(CloseableWrapper wrapper);
}
