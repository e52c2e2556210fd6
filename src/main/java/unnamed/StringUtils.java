/*
 * Compares two chars, optionally ignoring case; both upper- and lower-case forms are checked, so
 * letters whose upper forms differ can still match.
 */
package unnamed;

public class StringUtils extends StringBase {
  public static final boolean charsEqualIgnoreCase(char a, char b, boolean ignoreCase) {
    if (a == b) {
      return true;
    } else if (!ignoreCase) {
      return false;
    } else {
      char upperA = Character.toUpperCase(a);
      char upperB = Character.toUpperCase(b);
      return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
    }
  }
}
