/*
 * Keeps a queue of game-play records in subclass-provided preference storage and sends it to a
 * server once a user id is stored. Records are appended by gamePlayed and stored Base64-encoded
 * under an encoded label. Each send or registration runs a callable on a one-thread executor, and
 * the CallType handed to that callable calls back into sendDataResponseReceived or
 * registerXupeUserIdResponseReceived on the worker thread. A registration reply that starts with
 * OK stores the user id, which enables later sends. Subclasses supply the storage hooks and the
 * prompt for the id.
 */
package net.seldara.api;

import android.app.Activity;
import android.widget.Toast;

import com.badlogic.gdx.utils.Base64Coder;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public abstract class XupeNotifier {

    /**
     * Static, so it is shared by all instances, and it is reloaded each time an instance is
     * constructed.
     */
    private static Properties config;
    /**
     * Used only to show toasts; while it is null, messages are dropped.
     */
    private Activity activity;

    protected static String TAG = "XUPE_NOTIFIER";
    private boolean showLogo;
    private String appId;
    /**
     * Snapshot of the queue at the last send, so that an OK reply removes exactly that prefix.
     */
    private String sentData;

    protected XupeNotifier() {
        // Storage must be set up before getUserId reads it, and the config must be loaded before
        // sendDataIfNecessary reads appId.
        setPrefs();
        initProperties();

        String userId = getUserId();
        // With no stored id the logo flag is set and nothing is sent; with an id, any queued
        // records are sent right away.
        if (userId==null || userId.length()<=0) {
            showLogo = true;
        } else {
            showLogo = false;
            sendDataIfNecessary();
        }
    }

    private void initProperties() {

        // Loaded through the class loader, so the file must be on the classpath.
        InputStream in = XupeNotifier.class.getClassLoader().getResourceAsStream(Constants.CONFIG_FILE);
        if (in == null) {
            log("Unable to find " +  Constants.CONFIG_FILE);
        } else {
            try {
                config = new Properties();
                config.load(in);

            }catch (IOException e) {
                log("Unable to load " +  Constants.CONFIG_FILE);

            }
        }

        // Cached for sending game data; registration reads the same key straight from config.
        appId = config.getProperty(Constants.XUPE_APP_ID_NAME);

    }

    protected  String getProperty(String key) {
        return config.getProperty(key);
    }

    /**
     * Does nothing here; since it is protected and not final, a subclass can override it.
     */
    protected void log(String msg) {

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean showXupeLogo() {
        return showLogo;
    }

    public void gamePlayed(Integer score, Integer duration, Integer numericData1, Integer numericData2, String stringData1, String stringData2   ) {
        long currentTime = System.currentTimeMillis();
        String data = retrieveGameData();
        if (data == null) {
            data = "";
        }

        // Appends one braced record directly after the earlier ones. For example, score 120,
        // duration 30 and the rest null gives
        // "{S=120&D=30&EN1=null&EN2=null&ES1=null&ES2=null&T=...}", because string concatenation
        // writes a null Integer or String as "null".
        data += "{"
                + "S=" + score
                + "&D=" + duration
                + "&EN1=" + numericData1
                + "&EN2=" + numericData2
                + "&ES1=" + stringData1
                + "&ES2=" + stringData2
                + "&T=" + currentTime
                + "}";

        // The label is encoded the same way on every read and write, so fetch and save match.
        saveToPrefs(slightlyEncrypt(Constants.PREFS_GAMEDATA_LABEL),slightlyEncrypt(data));
        sendDataIfNecessary();
    }
    protected abstract void setPrefs();
    protected abstract Boolean fetchBooleanFromPrefs(String label);
    protected abstract String fetchStringFromPrefs(String label);
    protected abstract void saveToPrefs(String label, String userIdValue);
    protected abstract void saveToPrefs(String label, boolean value);
    public abstract void askForXupeId();

    protected void registerXupeUserId(String userId) {
        if (userId != null && userId.length()!=0 ) {

            // Query A=app id, U=URL-encoded user id, V=configured version.
            XupeRegisterUserCallable registerUserCallable= new XupeRegisterUserCallable("A"+ Constants.EQUALS_SIGN + config.getProperty(Constants.XUPE_APP_ID_NAME)
                    + "&U" + Constants.EQUALS_SIGN + URLEncoder.encode(userId, StandardCharsets.UTF_8)
                    + "&V" + Constants.EQUALS_SIGN + config.getProperty(Constants.XUPE_VERSION_LABEL), this, CallType.REGISTER);

            FutureTask<String> nameRegisterTask = new FutureTask<String>(registerUserCallable);

            // Shutting down right after execute still lets the accepted task run, and the thread
            // ends when it finishes; this method returns at once, and the reply is handled later
            // on that worker thread.
            ExecutorService nameRegisterExec = Executors.newFixedThreadPool(1);
            nameRegisterExec.execute(nameRegisterTask);
            nameRegisterExec.shutdown();
        }


    }

    protected void registerXupeUserIdResponseReceived(String response) {
        // A reply is "OK" followed by the id to store; for example "OKplayer1" saves "player1".
        // "UNK" means the name was not recognised, and anything else, including null, is treated
        // as an error.
        if (response != null && response.length() >= 2 && response.substring(0, 2).equals("OK")) {
            saveUserId(response.substring(2));
            showLogo=false;
            toast(Constants.XUPE_NAME_OK);
        } else if ("UNK".equals(response)) {
            toast(Constants.XUPE_NAME_NOT_RECOGNISED);
        } else {
            toast(Constants.XUPE_NAME_ERROR);
        }
    }

    private void toast(final String string) {
        if (activity!=null) {
            // Replies are handled on a worker thread, so the toast is posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast toast = Toast.makeText(activity, string, Toast.LENGTH_SHORT);
                    toast.show();
                }
            });
        }
    }

    protected void sendDataResponseReceived(String response) {
        if (response != null
                && response.length() >= 2
                && response.substring(0, 2).equals("OK")) {
            // Only an OK reply takes the sent records off the queue; records added since stay. An
            // empty queue is the raw empty value, which makes sendDataIfNecessary skip sending.
            String data = retrieveGameData();
            // Example: if sentData was "{A}" and a record was added during the call, the queue is
            // "{A}{B}" and "{B}" is saved. If the queue no longer starts with sentData, it is
            // saved back unchanged.
            saveToPrefs(slightlyEncrypt(Constants.PREFS_GAMEDATA_LABEL),
                    slightlyEncrypt(data.startsWith(sentData) ? data.substring(sentData.length()) : data));
        }
    }

    public void sendDataIfNecessary() {
        try {
            String data=retrieveGameData();
            String userId = getUserId();
            if (userId != null && data != null && data.length()>0) {

                XupeGameDataCallable gameDataCallable = new XupeGameDataCallable("A" + Constants.EQUALS_SIGN + appId
                        + "&U" + Constants.EQUALS_SIGN + userId
                        + "&V" + Constants.EQUALS_SIGN + config.getProperty(Constants.XUPE_VERSION_LABEL)
                        + "&P" + Constants.EQUALS_SIGN + URLEncoder.encode(slightlyEncrypt(data), Constants.UTF8)
                        + "&", this, CallType.GAME_DATA);
                FutureTask<String> gameDataTask = new FutureTask<String>(gameDataCallable);
                // Set before the task starts, so the reply handler compares the queue against this
                // send's data.
                sentData = data;
                ExecutorService gameDataExec = Executors.newFixedThreadPool(1);
                gameDataExec.execute(gameDataTask);
                gameDataExec.shutdown();
            }
        } catch (UnsupportedEncodingException e) {

        }
    }

    private String getUserId() {
        // The stored value is decoded, and a stored empty id is reported as null, just like a
        // missing one.
        String encryptedVal = fetchStringFromPrefs(slightlyEncrypt(Constants.PREFS_USERID_LABEL));
        String userId = slightlyDecrypt(encryptedVal);
        if (userId!=null && userId.length()==0) {
            userId=null;
        }
        return userId;
    }

    private void saveUserId(String userId) {
        saveToPrefs(slightlyEncrypt(Constants.PREFS_USERID_LABEL),slightlyEncrypt(userId));
    }

    protected final String slightlyEncrypt(String x) {
        String result = x;
        try {
            // Example: "ab" encodes to "YWI=" and is returned as "YWI#".
            result = new String(Base64Coder.encode(x.getBytes(Constants.UTF8)));
            result = result.replace(Constants.EQUALS_SIGN,Constants.EQUALS_REPLACEMENT);
        } catch (UnsupportedEncodingException ex) {
            //should never happen
        }
        return result;
    }

    private  final String slightlyDecrypt(String x) {
        if (x==null) {
            return null;
        }
        String result = x;
        try {
            // Restores the '=' padding before decoding; this undoes slightlyEncrypt.
            x=x.replace(Constants.EQUALS_REPLACEMENT,Constants.EQUALS_SIGN);
           result = new String(Base64Coder.decode(x), Constants.UTF8);
        } catch (UnsupportedEncodingException ex) {
            //should never happen
            result = x;
        }
        return result;
    }

    private  String retrieveGameData() {
        String encryptedVal = fetchStringFromPrefs(slightlyEncrypt(Constants.PREFS_GAMEDATA_LABEL));
          // Returns null when nothing is stored, which lets callers tell that case apart from an
          // empty queue.
          return (encryptedVal==null) ? null : slightlyDecrypt(encryptedVal);
    }

    /**
     * Each callable carries one of these, so the same call() code delivers its reply to the right
     * handler.
     */
    protected static enum CallType {
       REGISTER{
           @Override
           public void responseReceived(XupeNotifier xupeNotifier, String response) {
               xupeNotifier.registerXupeUserIdResponseReceived(response);
           }
       },
        GAME_DATA {
            @Override
            public void responseReceived(XupeNotifier xupeNotifier, String response) {
                xupeNotifier.sendDataResponseReceived(response);
            }

        };

        public abstract void responseReceived(XupeNotifier xupeNotifier, String response);     }


}
