/*
 * Holds the four int fields of a key command and flattens them into an array; the getters for
 * type, extra and value widen them to long.
 */
package com.belnenex.pointcontrol;

public class CommandPacket {
    private int type;
    private int flags;
    private int extra;
    private int value;

    public CommandPacket() {
    }

    public long getValue() {
        return value;
    }

    public long getExtra() {
        return extra;
    }

    /**
     * ANDing with ~0L keeps every bit, so the result always equals in_bits.
     */
    public long applyMask(long in_bits) {
        long out_bits = in_bits & ~0L;

        return out_bits;
    }

    public long getType() {
        return type;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * The order type, flags, extra, value is the order writeCommand serializes, four bytes each.
     */
    public int[] toArray() {
        int[] pack = new int[4];
        pack[0] = this.type;
        pack[1] = this.flags;
        pack[2] = this.extra;
        pack[3] = this.value;
        return pack;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
