package com.pelrevan.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.pelrevan.app.permission.JPUSH_MESSAGE";
  }
}
