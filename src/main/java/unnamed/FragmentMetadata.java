/*
 * Pairs the class names of the accessibility and RTT settings fragments; FragmentMetadataFn builds
 * one when RTT is supported. The two-argument constructor rejects nulls, and equals, hashCode and
 * toString all read both fields, so equals and hashCode need both fields non-null.
 */
package unnamed;

public final class FragmentMetadata {
    public String accessibilitySettingsFragmentCompatClassName;
    public String rttSettingsFragmentCompatClassName;

    /**
     * Leaves both fields null, so callers must assign them before equals or hashCode is used.
     */
    public FragmentMetadata() {}

    public FragmentMetadata(
            String accessibilitySettingsFragmentCompatClassName, String rttSettingsFragmentCompatClassName) {
        // The checks run field by field, so a null first argument throws before either field is
        // assigned.
        if (accessibilitySettingsFragmentCompatClassName == null) {
            throw new NullPointerException("Null accessibilitySettingsFragmentCompatClassName");
        }
        this.accessibilitySettingsFragmentCompatClassName = accessibilitySettingsFragmentCompatClassName;
        if (rttSettingsFragmentCompatClassName == null) {
            throw new NullPointerException("Null rttSettingsFragmentCompatClassName");
        }
        this.rttSettingsFragmentCompatClassName = rttSettingsFragmentCompatClassName;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FragmentMetadata) {
            FragmentMetadata that = (FragmentMetadata) o;
            // Equality compares both class names; because the class is final, the instanceof test
            // only accepts this exact type.
            if (accessibilitySettingsFragmentCompatClassName.equals(that.accessibilitySettingsFragmentCompatClassName)
                    && rttSettingsFragmentCompatClassName.equals(that.rttSettingsFragmentCompatClassName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The first hash is XORed with 1000003, multiplied by 1000003 and XORed with the second
        // hash, so swapping the two names usually changes the result.
        return (accessibilitySettingsFragmentCompatClassName.hashCode() ^ 1000003) * 1000003
                ^ rttSettingsFragmentCompatClassName.hashCode();
    }

    @Override
    public final String toString() {
        return "FragmentMetadata{accessibilitySettingsFragmentCompatClassName="
                + accessibilitySettingsFragmentCompatClassName
                + ", rttSettingsFragmentCompatClassName="
                + rttSettingsFragmentCompatClassName
                + "}";
    }
}
