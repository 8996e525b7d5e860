package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class SuperpacksUtils
{
	public static final sgt logger = sgt.g("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksUtils");
	
	public static scb listSubdirectories(File directory)
	{
		File[] entries = directory.listFiles();
		if (entries == null)
		{
			sgq logBuilder = (sgq) logger.b();
			logBuilder.X("com/google/android/libraries/micore/telephony/common/resourcemanagers/superpacks/SuperpacksUtils", "getSubdirectories", 115, "SuperpacksUtils.java");
			logBuilder.s("Error listing files for base superpacks directory: %s.", directory);
			return scb.c();
		}
		List<File> files = Arrays.stream(entries).filter(File::isDirectory).collect(Collectors.toList());
		return scb.u(files);
	}
}
