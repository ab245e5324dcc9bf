/*
 * Launches whatever activity the manifest names as launcher and makes it visible. It then prints
 * to standard output the activity's title, the text and list items of its visible views, and the
 * titles of its options menu.
 */
package com.drararia.heartworks.android;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/**
 * Starts the app in its host: opens the activity that the manifest's launcher
 * intent names and prints what its screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// visible attaches the activity's window, so getDecorView below returns the tree that
		// print walks.
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().visible().get();

		System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
		print(activity.getWindow().getDecorView());
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++)
		{
			System.out.println("menu: " + menu.getItem(i).getTitle());
		}
	}

	/**
	 * Walks the view tree depth first and skips any view that isn't VISIBLE, along with its
	 * children. A ListView prints its count and each item, a TextView prints its text, and any
	 * other group recurses into its children.
	 */
	private void print(View view)
	{
		if (view.getVisibility() != View.VISIBLE)
		{
			return;
		}
		if (view instanceof ListView)
		{
			ListView list = (ListView) view;
			System.out.println("list: " + list.getCount() + " items");
			for (int i = 0; i < list.getCount(); i++)
			{
				System.out.println("  " + list.getItemAtPosition(i));
			}
		}
		else if (view instanceof TextView)
		{
			System.out.println("text: " + ((TextView) view).getText());
		}
		else if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
