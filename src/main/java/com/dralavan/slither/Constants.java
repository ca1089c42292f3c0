package com.dralavan.slither;

/**
 * Compile-time string constants are copied into the classes that use them, so changing one needs a
 * full rebuild.
 */
public class Constants {

  /** Facebook app id, app secret and namespace **/

  public static final String API_KEY = "YOUR_FACEBOOK_APP_ID";

  public static final String APP_SECRET = "YOUR_FACEBOOK_APP_SECRET";

  public static final String APP_FACEBOOK_NAMESPACE = "slither-game";

}
