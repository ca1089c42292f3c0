/*
 * Runs one GET of queued game data on a worker thread and passes the reply to its CallType, which
 * routes it back into the XupeNotifier that built it. The URL is that notifier's configured
 * game-data endpoint plus the prepared query string.
 */
package net.seldara.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class XupeGameDataCallable extends XupeCallable {
    private String data;
    protected XupeNotifier.CallType type;
    private XupeNotifier notifier;

    public XupeGameDataCallable(String data,XupeNotifier xupeNotifier, XupeNotifier.CallType type) {
        super();
        this.data=data;
        this.type=type;
        this.notifier=xupeNotifier;
    }

    public String call() throws Exception {



        if (super.checkIfOkToMakeHttpCall()) {
           try {
                // data is already a full query string ending in '&', so it is appended after '?'
                // unchanged.
                URL url = new URL(notifier.getProperty(Constants.SERVER_GAMEDATA_ENDPOINT_NAME) + "?" + data);

                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setReadTimeout(Constants.HTTP_READ_TIMEOUT);
                con.setConnectTimeout(Constants.HTTP_CONNECT_TIMEOUT);
                con.setRequestProperty("Accept-Charset", Constants.UTF8);

                // The whole body is read before the handler runs; for GAME_DATA, only a reply
                // starting with OK clears the sent records.
                type.responseReceived(notifier,readStream(con.getInputStream()));


            } catch ( Exception e) {
                // Any failure, from a malformed URL to a timeout, reaches the handler as null, so
                // the queued data stays for a later send.
                type.responseReceived(notifier, null);
            }
            return Thread.currentThread().getName();
        }
        return null;
    }

    private String readStream(InputStream in) {
        BufferedReader reader = null;
        String response="";
        try {
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            // readLine strips line ends and lines are joined with nothing between them, so "OK"
            // plus a newline arrives as "OK".
            while ((line = reader.readLine()) != null) {
                response+=line;
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return response;
    }


}
