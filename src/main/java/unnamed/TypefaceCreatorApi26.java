package unnamed;

/** Makes typefaces on Android versions from API 26 and 27, as the base does. */
public class TypefaceCreatorApi26 extends TypefaceCreatorBase {}
