/*
 * Holds a name together with its own copy of a byte array and its length.
 */
package com.belnenex.pointcontrol;

public class Payload {
    public String name;
    public byte data[];
    public int length;

    public Payload(String name, int length, byte data[]) {
        this.name = name;
        this.data = new byte[length];
        this.length = length;
        // Copies the first length bytes and throws if data is null or shorter than length.
        System.arraycopy(data, 0, this.data, 0, length);
    }
}
