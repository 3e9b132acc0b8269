package com.pelrevan.app.app.bean;

/**
 * One row of the goods form lists: an attribute's name and value, or a picture/document path.
 * New rows start with all three null.
 */
public class Attrs {
    public String name;
    public String value;
    public String path;

    public Attrs(String name, String value, String path) {
        this.name = name;
        this.value = value;
        this.path = path;
    }
}
