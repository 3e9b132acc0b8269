package com.pelrevan.app.tframework.utils;

/**
 * Plain holder for day, hour, minute and second parts as strings.
 */
public class Time {
	public String day;
	public String hour;
	public String minutes;
	public String seconds;
}
