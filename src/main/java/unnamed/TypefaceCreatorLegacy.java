package unnamed;

/** Makes typefaces on old Android versions whose private font methods cannot be reached. */
public class TypefaceCreatorLegacy extends TypefaceCreatorBase {}
