/*
 * Runs a local AccountServer and routes HTTP through it as a proxy. It then checks that User saves
 * its auth key to a file, loads the matching account, reports an unknown key as an error and
 * forgets the account after logout. It also checks Server's result on two file URLs.
 */
package com.drararia.heartworks.android.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import accountserver.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class UserTest
{
	/**
	 * The key file lives under the app's data directory. Setup creates its parent and teardown
	 * deletes it, so each test starts with no saved key.
	 */
	private static final File KEY_FILE = new File("/data/data/com.drararia.heartworks.android/authkey");

	private AccountServer accountServer;

	@Before
	public void startAccountServer() throws Exception
	{
		// Port 0 lets the system pick a free port, which port() reads back.
		accountServer = new AccountServer(0);
		accountServer.register("key-1", "jdoe", "Jane", "Doe");
		// These proxy properties send the app's plain HTTP requests to the local server, whatever
		// host they name.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(accountServer.port()));
		KEY_FILE.getParentFile().mkdirs();
	}

	@After
	public void stopAccountServer()
	{
		accountServer.stop();
		// Clears the proxy, so later tests connect directly.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		KEY_FILE.delete();
	}

	@Test
	public void savedKeyLoadsTheAccountUntilLogout() throws Exception
	{
		// Builds the user from the same JSON shape that the server answers with.
		User user = new Gson().fromJson("{\"username\":\"jdoe\",\"firstname\":\"Jane\",\"lastname\":\"Doe\",\"authkey\":\"key-1\",\"error\":{\"none\":[]}}", User.class);
		user.saveAuthkey();
		assertTrue(User.authkeyExists());

		// the stand-in takes the key from the request body only, never from the url
		User loaded = User.loadUser();
		assertFalse(loaded.error());
		assertEquals("jdoe", loaded.username());
		assertEquals("Jane", loaded.firstname());
		assertEquals("Doe", loaded.lastname());

		loaded.logout();
		assertFalse(User.authkeyExists());
		assertNull(User.loadUser());
	}

	@Test
	public void unknownKeyGivesAnError() throws Exception
	{
		new Gson().fromJson("{\"authkey\":\"key-2\"}", User.class).saveAuthkey();

		User loaded = User.loadUser();
		assertTrue(loaded.error());
		assertNotNull(loaded.error("authkey"));
	}

	@Test
	public void serverReturnsTheFirstLineOfTheLastUrl() throws Exception
	{
		Path first = Files.createTempFile("first", ".txt");
		Path last = Files.createTempFile("last", ".txt");
		Files.write(first, "one\ntwo\n".getBytes());
		Files.write(last, "three\nfour\n".getBytes());

		// Given two URLs, the result is the first line of the second one, three, not of the first.
		assertEquals("three", new Server().execute(first.toUri().toURL(), last.toUri().toURL()).get());
		Files.delete(first);
		Files.delete(last);
	}
}
