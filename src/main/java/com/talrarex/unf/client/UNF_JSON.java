package com.talrarex.unf.client;

import java.util.List;

/** The argument block of a UNF call: one array per value type, as Gson writes and reads it. */
public class UNF_JSON {

    public int[] paramsInt;
    public long[] paramsLong;
    public double[] paramsDouble;
    public float[] paramsFloat;
    public boolean[] paramsBoolean;
    public String[] paramsStr;
    public byte[] paramsByte;

    public UNF_JSON(List<Integer> ints, List<Long> longs, List<Double> doubles, List<Float> floats,
                    List<Boolean> booleans, List<String> strings, List<Byte> bytes) {
        paramsInt = ints.stream().mapToInt(Integer::intValue).toArray();
        paramsLong = longs.stream().mapToLong(Long::longValue).toArray();
        paramsDouble = doubles.stream().mapToDouble(Double::doubleValue).toArray();
        paramsFloat = new float[floats.size()];
        for (int i = 0; i < paramsFloat.length; i++) {
            paramsFloat[i] = floats.get(i);
        }
        paramsBoolean = new boolean[booleans.size()];
        for (int i = 0; i < paramsBoolean.length; i++) {
            paramsBoolean[i] = booleans.get(i);
        }
        paramsStr = strings.toArray(new String[0]);
        paramsByte = new byte[bytes.size()];
        for (int i = 0; i < paramsByte.length; i++) {
            paramsByte[i] = bytes.get(i);
        }
    }
}
