package com.drararia.heartworks.android.services;

public class StateRebuilder
{
	public void rebuild()
	{
	}

	public void clearAndRebuild()
	{
	}
}
