/*
 * Plain holder that pairs a crash's text with its time, both as strings.
 */
package com.pelrevan.app.tframework.protocol;

public class CrashMessage {
	public String crashContent;
	public String crashTime;
}
