/*
 * Public-field holder for one placement: page as a string, x and y position, width, key, position
 * type and a flag to add sign time; toString lists the fields in alphabetical order.
 */
package com.pelrevan.app.app.bean;

public class SignPos {

    public float posX;
    public String posPage;
    public String key;
    public float width;
    public float posY;
        public boolean addSignTime;

    public int posType;

    @Override
    public String toString() {
        return "SignPos{" +
                "addSignTime=" + addSignTime +
                ", key='" + key + '\'' +
                ", posPage='" + posPage + '\'' +
                ", posType=" + posType +
                ", posX=" + posX +
                ", posY=" + posY +
                ", width=" + width +
                '}';
    }
}
