/*
 * Carries a named event plus a position and a checked flag. Only message is set by the
 * constructor, so position stays 0 and checked false until their setters are called.
 */
package com.zalmetor.app.bean;

/**
 * EventBus event; message names it ("share").
 */
public class MessageEvent {
    private String message;
    private int position;
    private boolean checked;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
