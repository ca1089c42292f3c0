/*
 * Sends the user-id registration GET on a worker thread and passes the reply to its CallType,
 * which routes it to the notifier's registration handler. The URL is the configured register
 * endpoint, then '?', then the query built by registerXupeUserId.
 */
package net.seldara.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class XupeRegisterUserCallable extends XupeCallable {
    private String data;
    protected XupeNotifier.CallType type;
    private XupeNotifier notifier;

    public XupeRegisterUserCallable(String data,XupeNotifier xupeNotifier, XupeNotifier.CallType type) {
        super();
        this.data=data;
        this.type=type;
        this.notifier=xupeNotifier;
    }

    public String call() throws Exception {


        if (super.checkIfOkToMakeHttpCall()) {
           try {
                // data holds the A, U and V parameters already joined, with the user id
                // URL-encoded.
                URL url = new URL(notifier.getProperty(Constants.SERVER_REGISTER_ENDPOINT_NAME) + "?" + data);
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setReadTimeout(Constants.HTTP_READ_TIMEOUT);
                con.setConnectTimeout(Constants.HTTP_CONNECT_TIMEOUT);
                con.setRequestProperty("Accept-Charset", Constants.UTF8);

                // The whole body is read first; the REGISTER handler expects "OK" plus the id, or
                // "UNK".
                type.responseReceived(notifier,readStream(con.getInputStream()));


            } catch ( Exception e) {
                // Any failure, including a timeout or a bad endpoint, arrives as null, which the
                // handler reports as an unknown error toast.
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
            // readLine strips line ends and lines are joined with nothing between them, so a reply
            // split over lines arrives as one string.
            while ((line = reader.readLine()) != null) {
                response+=line;
            }
        } catch (IOException e) {
            // A read failure returns null instead of a partial body, so the handler treats it as
            // an error.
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
