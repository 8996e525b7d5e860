/*
 * Lists the immediate subdirectories of a directory, returning an empty list when the directory
 * can't be listed.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class SuperpacksUtils
{
	public static final Logger5 logger = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksUtils");
	
	public static ImmutableList listSubdirectories(File directory)
	{
		File[] entries = directory.listFiles();
		// listFiles returns null when the path isn't a directory or an I/O error occurs; that case
		// is logged rather than thrown.
		if (entries == null)
		{
			LogBuilder logBuilder = (LogBuilder) logger.atSevere();
			logBuilder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksUtils", "getSubdirectories", 115, "SuperpacksUtils.java");
			logBuilder.log("Error listing files for base superpacks directory: %s.", directory);
			return ImmutableList.of();
		}
		// Plain files are dropped, and the order is whatever listFiles returns.
		List<File> files = Arrays.stream(entries).filter(File::isDirectory).collect(Collectors.toList());
		return ImmutableList.copyOf(files);
	}
}
