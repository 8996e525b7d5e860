/*
 * Value object holding a directory's id, display name and photo support, with equals, hashCode and
 * toString all based on those three fields.
 */
package unnamed;

public final class Directory {
    private boolean supportsPhotos;
    public long id;
    public String displayName;

    /**
     * Leaves id 0, displayName null and supportsPhotos false.
     */
    public Directory() {}

    public Directory(long id, String displayName, boolean supportsPhotos) {
        this.id = id;
        this.displayName = displayName;
        this.supportsPhotos = supportsPhotos;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Directory) {
            Directory directory = (Directory) other;
            if (this.id == directory.id) {
                String name = this.displayName;
                // Names compare null-safely, so two directories with null names are equal when id
                // and photo flag also match.
                if (name == null ? directory.displayName == null : name.equals(directory.displayName)) {
                    return this.supportsPhotos == directory.supportsPhotos;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        String name = this.displayName;
        // Folds id, name and flag together with multiplier 1000003, using 1231 for true and 1237
        // for false as Boolean.hashCode does, so equal directories hash equally.
        return (((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003 ^ (name == null ? 0 : name.hashCode())) * 1000003) ^ (true != this.supportsPhotos ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String name = this.displayName;
        boolean photos = this.supportsPhotos;
        // For (1, "Work", true) the result is Directory{getId=1, getDisplayName=Work,
        // supportsPhotos=true}.
        StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 76);
        sb.append("Directory{getId=");
        sb.append(id);
        sb.append(", getDisplayName=");
        sb.append(name);
        sb.append(", supportsPhotos=");
        sb.append(photos);
        sb.append("}");
        return sb.toString();
    }
}
