package com.drararia.heartworks.android.server;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * AsyncTask class that handles url requests in a background process
 * and reads the responses.
 */
public class Server extends AsyncTask<URL, Integer, String>
{

    /**
     * Reads the first line of each requested url in the background;
     * only the last response is returned.
     */
    protected String doInBackground(URL... params)
    {
        String res = "";
        BufferedReader reader;

        for (int i = 0; i < params.length; i++) {
            try {
                reader = new BufferedReader(new InputStreamReader(params[i].openStream()));
                res = reader.readLine();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return res;
    }

}
