/*
 * Shared constants for the notifier code: the classpath config resource and its property keys, the
 * preference labels that XupeNotifier encodes before storing, the HTTP timeouts, and the messages
 * shown to the user.
 */
package net.seldara.api;

public class Constants {

    public static final String CONFIG_FILE = "xupe.config";

    public static final String UTF8 = "UTF-8";

    public static final String PREFERENCES = "xupe.prefs";

    public static final String PREFS_USERID_LABEL = "USER_ID";

    public static final String PREFS_GAMEDATA_LABEL = "GAME_DATA";

    public static final String XUPE_VERSION_LABEL = "XUPE_VERSION";

    public static final String EQUALS_SIGN = "=";

    /**
     * Base64 '=' padding is swapped for this character when values are encoded for storage or
     * payloads, and swapped back when they are decoded.
     */
    public static final String EQUALS_REPLACEMENT = "#";

    public static final String SERVER_GAMEDATA_ENDPOINT_NAME = "SERVER_GAMEDATA_ENDPOINT";

    public static final String SERVER_REGISTER_ENDPOINT_NAME = "SERVER_REGISTER_ENDPOINT";

    public static final String XUPE_APP_ID_NAME = "XUPE_APP_ID";

    /**
     * Milliseconds, which is what HttpURLConnection timeouts take; both callables apply this value
     * and the one below.
     */
    public static final int HTTP_READ_TIMEOUT = 5000;

    public static final int HTTP_CONNECT_TIMEOUT = 5000;

    public static final String XUPE_ID_REQUEST_TITLE_STRING_ENGLISH = "Enter your xupe username";

    public static final String XUPE_NAME_OK="Xupe name registered ok";

    public static final String XUPE_NAME_NOT_RECOGNISED="Xupe name not recognised - please try again";
    public static final String XUPE_NAME_ERROR="An unknown error occurred - please try again later";

    public Constants() {
    }

}
