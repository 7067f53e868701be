package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the fields of a NAL unit's payload bit by bit, dropping the emulation prevention bytes
 * (00 00 03). Names are labels only.
 */
public class NalReader {

    private final InputStream in;
    private int current;
    private int bitsLeft;
    private int zeros;

    public NalReader(InputStream in) {
        this.in = in;
    }

    private int nextByte() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new IOException("end of NAL unit");
        }
        if (zeros >= 2 && b == 3) {
            zeros = 0;
            return nextByte();
        }
        zeros = b == 0 ? zeros + 1 : 0;
        return b;
    }

    public int readBit() throws IOException {
        if (bitsLeft == 0) {
            current = nextByte();
            bitsLeft = 8;
        }
        bitsLeft--;
        return (current >> bitsLeft) & 1;
    }

    public long readBitsLong(int n) throws IOException {
        long value = 0;
        for (int i = 0; i < n; i++) {
            value = (value << 1) | readBit();
        }
        return value;
    }

    public long readBits(int n, String name) throws IOException {
        return readBitsLong(n);
    }

    public int readUnsigned(int n, String name) throws IOException {
        return (int) readBitsLong(n);
    }

    public boolean readFlag(String name) throws IOException {
        return readBit() == 1;
    }

    public int readByte() throws IOException {
        return (int) readBitsLong(8);
    }

    /** An unsigned Exp-Golomb code. */
    public int readUe(String name) throws IOException {
        int zeroBits = 0;
        while (readBit() == 0 && zeroBits < 32) {
            zeroBits++;
        }
        return (int) ((1L << zeroBits) - 1 + readBitsLong(zeroBits));
    }
}
