package com.drararia.heartworks.android;

public class Db4oReadModel<T>
{
	public void close()
	{
	}
}
