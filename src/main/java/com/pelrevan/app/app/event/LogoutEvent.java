package com.pelrevan.app.app.event;

/**
 * Carries no fields or methods; an instance conveys nothing beyond its type.
 */
public class LogoutEvent {
}
