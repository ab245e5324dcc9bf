package com.drararia.heartworks.android;

public class Db4oReadModelFactory
{
	public <T> Db4oReadModel<T> openSession(Class<T> type)
	{
		return new Db4oReadModel<T>();
	}
}
