/*
 * A list fragment whose screen is inflated from the calorie activity layout instead of the default
 * list view.
 */
package com.drararia.heartworks.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drararia.heartworks.android.R;

import roboguice.fragment.RoboListFragment;

public class CaloriesFragment extends RoboListFragment
{
	/**
	 * Passing false leaves attaching to the framework; the container only supplies layout
	 * parameters.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.activity_calorie, container, false);
	}
}
