package unnamed;

/** The texts the business-call feature shows in the call history. */
public interface AtlasText {
  CharSequence getTitle();

  CharSequence getDetailText();

  CharSequence getChipText();

  CharSequence getLabel();
}
