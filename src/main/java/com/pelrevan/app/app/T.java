package com.pelrevan.app.app;

public class T {
}
