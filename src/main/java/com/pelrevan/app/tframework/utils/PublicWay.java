/*
 * Holds one static list of activities and a mutable int num, shared process-wide.
 */
package com.pelrevan.app.tframework.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PublicWay {

	public static List<Activity> activityList = new ArrayList<Activity>();
	public static int num = 9;

}
