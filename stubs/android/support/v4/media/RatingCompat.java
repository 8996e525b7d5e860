package android.support.v4.media;

/** Stand-in for the support library's RatingCompat: a rating of a given style and value (negative: unrated). */
public class RatingCompat {
  public final int ratingStyle;
  public final float ratingValue;

  public RatingCompat(int ratingStyle, float ratingValue) {
    this.ratingStyle = ratingStyle;
    this.ratingValue = ratingValue;
  }
}
