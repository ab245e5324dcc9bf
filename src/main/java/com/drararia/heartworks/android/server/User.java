/*
 * Represents an account whose private fields are filled from a server's JSON reply. loadUser reads
 * a stored authkey from a file in the app's data directory, posts it to the account-load URL
 * through Server, waits for the task's result and maps the reply into a User with Gson.
 * saveAuthkey writes the key to that same file, logout deletes it, and authkeyExists only checks
 * that it is there.
 */
package com.drararia.heartworks.android.server;

import android.os.AsyncTask;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class User
{
	private String username, firstname, lastname, authkey = null;

	private HashMap<String,ArrayList> error;

	public String authkey()
	{
		return this.authkey;
	}

	public String username()
	{
		return this.username;
	}

	public String firstname()
	{
		return this.firstname;
	}

	public String lastname()
	{
		return this.lastname;
	}

	/**
	 * Returns the list stored under identifier, or null when the map has no such key.
	 */
	public ArrayList error(String identifier)
	{
		if (!this.error.containsKey(identifier))
			return null;
		return this.error.get(identifier);
	}

	/**
	 * Returns true when no list is stored under the key "none".
	 */
	public boolean error()
	{
		return this.error("none") == null;
	}

	public void saveAuthkey() throws FileNotFoundException, UnsupportedEncodingException
	{
		if(authkey != null)
		{
			// Each save truncates the file and writes the current key followed by a line break.
			PrintWriter authkey_file = new PrintWriter("/data/data/com.drararia.heartworks.android/authkey", "UTF-8");
			authkey_file.println(authkey);
			authkey_file.close();
		}
	}

	public static User loadUser()
	{
		String fileName = "/data/data/com.drararia.heartworks.android/authkey";
		File f = new File(fileName);

		String authkey = "";
		BufferedReader br = null;
		User user = null;

		if(f.exists())
		{
			try
			{
				br = new BufferedReader(new FileReader(f));
			}
			catch(FileNotFoundException e)
			{
			}

			try
			{
				authkey = br.readLine();
				br.close();
			}
			catch(IOException e)
			{
			}

			String users_url = "http://www.heartworks-server.example/cs4560/server.php?action=Account&method=load";

			URL url = null;
			try
			{
				url = new URL(users_url);
			}
			catch(MalformedURLException e)
			{
				e.printStackTrace();
			}

			// The key travels as a form body rather than in the URL, because Server writes its
			// post string to the connection's output.
			AsyncTask<URL, Integer, String> server  = new Server("authkey="+authkey).execute(url);

			String r = "";
			try 
			{
				// get() blocks the calling thread until the background request finishes, so the
				// reply is complete before it is parsed.
				r = server.get();
			} 
			catch (Exception e1) 
			{
				// error reading the response from the server.
			}

			Gson g = new Gson();
			// Gson fills the fields by name from the reply; an empty or null reply gives a null
			// user.
			user = g.fromJson(r, User.class);
		}

		return user;
	}

	public void logout()
	{
		File f = new File("/data/data/com.drararia.heartworks.android/authkey");
		f.delete();
	}

	public static boolean authkeyExists()
	{
		String fileName = "/data/data/com.drararia.heartworks.android/authkey";
		File file = new File(fileName);

		return file.exists();
	}
}
