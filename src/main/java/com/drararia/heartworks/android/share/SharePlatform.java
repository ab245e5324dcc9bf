package com.drararia.heartworks.android.share;

import android.content.Context;

import com.drararia.heartworks.android.models.FoodDiaryModel;

/**
 * Interface for objects that implement social-media integration
 * such as sharing a food diary entry.
 */
public interface SharePlatform
{
	
	/**
	 * The context comes with each call, so implementations need not hold one.
	 */
	public void shareFoodDiary(Context context, FoodDiaryModel foodDiary);

}
