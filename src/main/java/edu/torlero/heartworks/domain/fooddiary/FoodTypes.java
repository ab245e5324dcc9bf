/*
 * Models the four meal kinds as subclasses of an abstract FoodType, each holding a fixed name that
 * toString returns. Equality and hashing compare that name together with the exact class, so two
 * instances of the same kind are equal and hash alike, which makes them usable as map keys, while
 * different kinds never match.
 */
package edu.torlero.heartworks.domain.fooddiary;

public class FoodTypes
{

	/**
	 * Forces subclasses to supply toString; it declares no equals or hashCode, so those come from
	 * each subclass.
	 */
	public static abstract class FoodType
	{

		public abstract String toString();

	}

	public static class Breakfast extends FoodType
	{

		/**
		 * Fixed for every instance, so any two Breakfast objects hash and compare the same.
		 */
		private final String stringName = "Breakfast";

		public String toString()
		{
			return stringName;
		}


		@Override
		public int hashCode()
		{
			// One-field form of the 31-multiplier hash: the result is 31 * 1 +
			// "Breakfast".hashCode(), identical for every Breakfast.
			final int prime = 31;
			int result = 1;
			result = prime * result + ((stringName == null) ? 0 : stringName.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj)
		{
			if (this == obj)
			{
				return true;
			}
			if (obj == null)
			{
				return false;
			}
			// Exact class check, so an instance of any other class, even a FoodType with the same
			// name, is never equal to a Breakfast.
			if (getClass() != obj.getClass())
			{
				return false;
			}
			Breakfast other = (Breakfast) obj;
			// Keeps the name comparison null-safe on both sides before calling equals.
			if (stringName == null)
			{
				if (other.stringName != null)
				{
					return false;
				}
			}
			else if (!stringName.equals(other.stringName))
			{
				return false;
			}
			return true;
		}

	}

	public static class Dinner extends FoodType
	{

		private final String stringName = "Dinner";

		public String toString()
		{
			return stringName;
		}


		@Override
		public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			// Gives 31 + "Dinner".hashCode() for every Dinner instance.
			result = prime * result + ((stringName == null) ? 0 : stringName.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj)
		{
			if (this == obj)
			{
				return true;
			}
			if (obj == null)
			{
				return false;
			}
			// Comparing classes first means a Dinner never equals another meal kind, even though
			// both are FoodTypes.
			if (getClass() != obj.getClass())
			{
				return false;
			}
			Dinner other = (Dinner) obj;
			if (stringName == null)
			{
				if (other.stringName != null)
				{
					return false;
				}
			}
			else if (!stringName.equals(other.stringName))
			{
				return false;
			}
			return true;
		}

	}

	public static class Lunch extends FoodType
	{

		private final String stringName = "Lunch";

		public String toString()
		{
			return stringName;
		}


		@Override
		public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			// Gives 31 + "Lunch".hashCode() for every Lunch instance.
			result = prime * result + ((stringName == null) ? 0 : stringName.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj)
		{
			if (this == obj)
			{
				return true;
			}
			if (obj == null)
			{
				return false;
			}
			// A Lunch only equals another Lunch; the name check after this cannot then fail, since
			// both names are the same constant.
			if (getClass() != obj.getClass())
			{
				return false;
			}
			Lunch other = (Lunch) obj;
			if (stringName == null)
			{
				if (other.stringName != null)
				{
					return false;
				}
			}
			else if (!stringName.equals(other.stringName))
			{
				return false;
			}
			return true;
		}

	}

	public static class Snack extends FoodType
	{

		private final String stringName = "Snack";

		public String toString()
		{
			return stringName;
		}

		@Override
		public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			// Gives 31 + "Snack".hashCode() for every Snack instance.
			result = prime * result + ((stringName == null) ? 0 : stringName.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj)
		{
			if (this == obj)
			{
				return true;
			}
			if (obj == null)
			{
				return false;
			}
			// A Snack only equals another Snack, which keeps equals consistent with hashCode
			// across the four kinds.
			if (getClass() != obj.getClass())
			{
				return false;
			}
			Snack other = (Snack) obj;
			if (stringName == null)
			{
				if (other.stringName != null)
				{
					return false;
				}
			}
			else if (!stringName.equals(other.stringName))
			{
				return false;
			}
			return true;
		}

	}

}
