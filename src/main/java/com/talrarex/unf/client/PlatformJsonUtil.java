/*
 * Collects values into seven typed lists, one per Java type, then getJsonString wraps them in
 * UNF_JSON, serializes them with Gson and empties every list, so each call yields one message and
 * the next one starts empty. The put methods append in call order, and getJsonObj parses such JSON
 * text back into UNF_JSON. API.checkApi uses it this way: it puts a property name and "0" as
 * strings, then sends the resulting JSON to the middleware.
 */
package com.talrarex.unf.client;

import java.util.ArrayList;

import com.google.gson.Gson;

public class PlatformJsonUtil {


    /**
     * Set only inside getJsonString and reset to null once the JSON is produced.
     */
    UNF_JSON unf_json = null;
    private  ArrayList<Integer> intList = new ArrayList<>();
    private  ArrayList<Long> longList = new ArrayList<>();
    private  ArrayList<Double> doubleList = new ArrayList<>();
    private  ArrayList<Float> floatList = new ArrayList<>();
    private  ArrayList<Boolean> booleanList = new ArrayList<>();
    private  ArrayList<String> stringList = new ArrayList<>();
    private  ArrayList<Byte>  byteList =new ArrayList<>();


    private volatile static PlatformJsonUtil instance;

   public PlatformJsonUtil() {
    }

    /**
     * Discards pending values without producing JSON; getJsonString performs the same clearing on
     * its own.
     */
    public void cleanJsonData(){
        intList.clear();
        longList.clear();
        doubleList.clear();
        floatList.clear();
        booleanList.clear();
        stringList.clear();
        byteList.clear();


    }
    /**
     * A new Gson maps the text onto UNF_JSON's fields.
     */
    public  UNF_JSON getJsonObj(String json) {
        Gson gsonBuilder = new Gson();

        return gsonBuilder.fromJson(json, UNF_JSON.class);
    }

    public  String getJsonString() {

        // The wrapper is built from these same list objects, so toJson must run before the lists
        // are cleared below, or it would emit empty arrays.
        unf_json = new UNF_JSON(intList,longList,doubleList,floatList,booleanList,stringList,byteList);

        Gson gsonBuilder = new Gson();
        // For example, putString(new String[]{"sys.xbh.unf.line", "0"}) followed by this call
        // gives JSON whose string list holds those two entries in that order, with every other
        // list empty.
        String json = gsonBuilder.toJson(unf_json);
        unf_json = null;
        intList.clear();
        longList.clear();
        doubleList.clear();
        floatList.clear();
        booleanList.clear();
        stringList.clear();
        byteList.clear();

        return json;
    }


    public boolean putBool(boolean temp) {
        booleanList.add(temp);
        return true;
    }

    /**
     * A null array returns false and adds nothing; an empty array returns true and also adds
     * nothing.
     */
    public boolean putBool(boolean[] in) {
        if (in == null) {
            return false;
        }
        for (int i = 0; i < in.length; i++) {
            booleanList.add(in[i]);
        }
        return true;
    }

    public boolean putByte(byte temp) {
        byteList.add(temp);
        return true;
    }

    public boolean putByte(byte[] in) {
        if (in == null) {
            return false;
        }
        for (int i = 0; i < in.length; i++) {
            byteList.add(in[i]);
        }
        return true;
    }

    public boolean putDouble(double in) {
        doubleList.add(in);
        return true;
    }

    public boolean putDouble(double[] in) {
        if (in == null) {
            return false;
        }
        for (int i = 0; i < in.length; i++) {
            doubleList.add(in[i]);
        }
        return true;
    }

    public boolean putFloat(float temp) {
        floatList.add(temp);
        return true;
    }

    public boolean putFloat(float[] in) {
        if (in == null) {
            return false;
        }
        for (int i = 0; i < in.length; i++) {
            floatList.add(in[i]);
        }
        return true;
    }

    public boolean putInt(int temp) {
        intList.add(temp);
        return true;
    }

    public boolean putInt(int[] in) {
        if (in == null) {
            return false;
        }
        for (int i = 0; i < in.length; i++) {
            intList.add(in[i]);
        }
        return true;
    }

    public boolean putLong(long temp) {
        longList.add(temp);
        return true;
    }

    public boolean putLong(long[] in) {
        if (in == null) {
            return false;
        }
        for (int i = 0; i < in.length; i++) {
            longList.add(in[i]);
        }
        return true;
    }

    /**
     * A null argument is still appended as a null element.
     */
    public boolean putString(String in) {
        stringList.add(in);
        return true;
    }

    /**
     * Elements go after any strings already queued, in array order.
     */
    public boolean putString(String[] in) {
        if (in == null) {
            return false;
        }
        for (int i = 0; i < in.length; i++) {
            stringList.add(in[i]);
        }

        return true;
    }

}
