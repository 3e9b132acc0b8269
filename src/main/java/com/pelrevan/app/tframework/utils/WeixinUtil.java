package com.pelrevan.app.tframework.utils;

/**
 * Declares an empty public class with no fields or methods.
 */
public class WeixinUtil {
}
