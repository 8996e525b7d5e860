/*
 * Value holder pairing a pack's name with its path, with equality and hashing over both fields.
 */
package unnamed;

public final class PackInfo
{
	public String name;
	public String path;
	
	/**
	 * Both fields stay null here, and equals and hashCode dereference them, so they throw
	 * NullPointerException until both fields are set.
	 */
	public PackInfo() {}
	
	public PackInfo(String name, String path)
	{
		if (name == null) {
			throw new NullPointerException("Null name");
		}
		this.name = name;
		if (path == null) {
			throw new NullPointerException("Null path");
		}
		this.path = path;
	}
	
	static PackInfo create(String name, String path)
	{
		PackInfo packInfo = new PackInfo(name, path);
		return packInfo;
	}
	
	@Override
	public final boolean equals(Object other)
	{
		if (other == this) {
			return true;
		}
		if ((other instanceof PackInfo))
		{
			PackInfo otherInfo = (PackInfo)other;
			if ((this.name.equals(otherInfo.name)) && (this.path.equals(otherInfo.path))) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final int hashCode()
	{
		// Each field's hash is mixed in with the multiplier 1000003, so equal name and path always
		// give equal hash codes.
		return (1000003 * (1000003 ^ this.name.hashCode()) ^ this.path.hashCode());
	}

	@Override
	public final String toString()
	{
		String name = this.name;
		String path = this.path;
		return "PackInfo{name=" + name + ", path=" + path + "}";
	}
}
