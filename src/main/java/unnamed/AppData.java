package unnamed;

import basic.simple.code.model.MainResModel;

/**
 * The main API answer of this run, set by Splash when it says success.
 */
public class AppData {
    public static MainResModel mainRes;
}
