/*
 * Fetches the popup JSON off the main thread. doInBackground builds the query URL from a
 * two-element list (language first, then package name) and reads the whole response body.
 * onPostExecute then hands that result to the listener on the UI thread.
 */
package com.jallerix.appskinsgirlsminecraft.view.util.textAds;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class Request extends AsyncTask <List<String>,Void,String> {
    public interface GetJSONListener {
        public void onRemoteCallComplete(String jsonFromNet);
    }
    GetJSONListener getJSONListener;
    public Request (GetJSONListener listener){
        getJSONListener=listener;
    }
    @Override
    protected String doInBackground(List<String>... params) {
        String json= null;
        try {
            // params[0] is the single list passed to execute: element 0 becomes the lang value and
            // element 1 the id value. An IOException leaves json null.
            json = getResponseText("https://textads.example/appop_android/popup.php?lang="+params[0].get(0)+"&id="+params[0].get(1));

        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }


    @Override
    protected void onPostExecute(String s) {
    // Runs on the UI thread, so the listener may create and show views directly.
    getJSONListener.onRemoteCallComplete(s);
    }

    private String getResponseText(String stringUrl) throws IOException {
        StringBuilder response  = new StringBuilder();
        URL   url      = new URL(stringUrl);
        HttpURLConnection httpconn = (HttpURLConnection)url.openConnection();
        // Any status other than 200 skips reading, so the method returns an empty string.
        if (httpconn.getResponseCode() == HttpURLConnection.HTTP_OK)
        {
            BufferedReader input = new BufferedReader(new InputStreamReader(httpconn.getInputStream()), 8192);
            String strLine = null;
            // readLine strips line breaks, so a multi-line body arrives as one joined line.
            while ((strLine = input.readLine()) != null)
            {
                response.append(strLine);
            }
            input.close();
        }
        return response.toString();
    }
}
