/*
 * Performs one HTTP GET for an OutboundRequest on a background thread through AsyncTask and
 * delivers the body to a Handler on the UI thread. doInBackground builds the URL, opens it through
 * OkHttpClient and reads the body as text. onPostExecute wraps that text, or null on failure, in a
 * Message that carries an optional arg1.
 */
package com.syvanex.util;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.syvanex.model.OutboundRequest;
import com.squareup.okhttp.OkHttpClient;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class RestRequestTask extends AsyncTask<OutboundRequest, Integer, String> {
    private String logTag = RestRequestTask.class.getCanonicalName();
    private Handler handler;
    private HttpURLConnection connection;
    /**
     * Boxed so that the one-argument constructor leaves it null; in that case the message's arg1
     * keeps its default of 0.
     */
    private Integer messageArg;

    public RestRequestTask(Handler handler) {
        this.handler = handler;
    }

    public RestRequestTask(Handler handler, int messageArg) {
        this.handler  = handler;
        this.messageArg = messageArg;
    }

    @Override
    protected String doInBackground(OutboundRequest... requests) {
        String response = null;
        // Only zero or one request is handled. With more than one, no request is sent, and null is
        // returned just as it is for zero requests.
        if(requests.length <= 1) {
            for (OutboundRequest request : requests) {
                try {
                    String url = request.build();
                    OkHttpClient client = new OkHttpClient();
                    connection = client.open(new URL(url));

                    InputStream in = new BufferedInputStream(connection.getInputStream());
                    response = readStream(in);

                } catch (MalformedURLException e) {
                    Log.e(logTag, "MalformedURL");
                } catch (IOException e) {
                    Log.e(logTag, "IOException");
                } finally {
                    // Disconnects after the request whether reading succeeded or failed, and a
                    // failure leaves the response null.
                    if(connection != null) connection.disconnect();
                }
            }
        }
        return response;
    }


    /**
     * Lines are appended without their line breaks, so a multi-line body comes back as one line. A
     * read error returns whatever was read before it.
     */
    private String readStream(InputStream in) {
        BufferedReader reader = null;
        StringBuffer response = new StringBuffer("");
        try {
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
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

    @Override
    protected void onPostExecute(String result) {
        //do on UI thread when worker thread has finished
        Message message = new Message();
        message.obj = result;
        if(messageArg != null) {
            message.arg1 = messageArg;
        }
        // The handler receives this message on the thread its Looper runs; the payload is in obj
        // and may be null.
        handler.sendMessage(message);
    }

}
