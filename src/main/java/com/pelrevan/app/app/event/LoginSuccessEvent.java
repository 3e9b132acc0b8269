package com.pelrevan.app.app.event;

/**
 * Posted when registering or binding an account has signed the user in.
 */
public class LoginSuccessEvent {
    public final String msg;

    public LoginSuccessEvent(String msg) {
        this.msg = msg;
    }
}
