/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.pelrevan.app.tframework.model;

public interface BusinessResponse {
	
}
