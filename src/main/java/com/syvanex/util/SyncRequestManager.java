/*
 * Fetches the body at an OutboundRequest's URL as text and blocks the calling thread until the
 * read ends. It opens a plain HttpURLConnection and reads lines the same way RestRequestTask does.
 * It returns null when the URL cannot be built or the connection fails.
 */
package com.syvanex.util;

import android.util.Log;

import com.syvanex.model.OutboundRequest;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class SyncRequestManager {
    /**
     * Logs under RestRequestTask's name, so entries from both classes share one tag.
     */
    private String logTag = RestRequestTask.class.getCanonicalName();
    private HttpURLConnection connection;

    public String getSyncResponse(OutboundRequest request) {
        String response = null;
        try {
            String url = request.build();
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Sends a desktop browser User-Agent with every request instead of the platform
            // default.
            connection.setRequestProperty("User-Agent",
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/38.0.2125.122 Safari/537.36");

            InputStream in = new BufferedInputStream(connection.getInputStream());
            response = readStream(in);

        } catch (MalformedURLException e) {
            Log.e(logTag, "MalformedURL");
        } catch (IOException e) {
            Log.e(logTag, "IOException");
        } finally {
            // Runs on both success and failure, so the connection is closed before the possibly
            // null response is returned.
            if(connection != null) connection.disconnect();
        }
        return response;
    }

    private String readStream(InputStream in) {
        BufferedReader reader = null;
        StringBuffer response = new StringBuffer("");
        try {
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            // Line breaks are dropped, so the body is joined into one string.
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
        } catch (IOException e) {
            Log.e(logTag, "IOException");
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e(logTag, "IOException");
                }
            }
        }
        return response.toString();
    }
}
