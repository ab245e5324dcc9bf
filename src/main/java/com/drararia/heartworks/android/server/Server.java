package com.drararia.heartworks.android.server;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;

/**
 * AsyncTask class that handles url requests in a background process
 * and reads the responses.
 */
public class Server extends AsyncTask<URL, Integer, String>
{

    private final String post;

    public Server()
    {
        this(null);
    }

    /**
     * @param post form data sent as the body of each request, which keeps
     * it out of the url; null sends plain requests.
     */
    public Server(String post)
    {
        this.post = post;
    }

    /**
     * Reads the first line of each requested url in the background;
     * only the last response is returned, or null when its request failed.
     */
    protected String doInBackground(URL... params)
    {
        // With no urls the loop is skipped and an empty string is returned.
        String res = "";
        BufferedReader reader;

        for (int i = 0; i < params.length; i++) {
            try {
                URLConnection connection = params[i].openConnection();
                if (post != null) {
                    // Must come before getOutputStream, or the connection will not accept a body.
                    connection.setDoOutput(true);
                    OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                    writer.write(post);
                    writer.close();
                }
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                // readLine gives null on an empty response, which looks the same as a failed
                // request.
                res = reader.readLine();
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
                // A later url that succeeds replaces this null.
                res = null;
            }
        }
        return res;
    }

}
