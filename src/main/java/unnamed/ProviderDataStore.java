/*
 * Stores key/value settings in content providers through the ContentResolver, converting every
 * typed value to and from a string. The four keys in KEY_URIS have their own provider URI, and
 * every other key is a row in the generic table at BASE_URI with key and value columns; reads,
 * writes and observers choose their URI the same way. Change listeners are wrapped in
 * ContentObservers, registered at a key's URI and kept in a map so removeListener can unregister
 * them. getInstance creates one shared instance, which keeps the Context it was first given.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProviderDataStore {

    /**
     * Created lazily by getInstance; later calls return it whatever Context they pass.
     */
    private static ProviderDataStore instance;
    private static final Uri BASE_URI = Uri.parse("content://userprovider.example/user");
    // Keys that live at their own provider URI instead of the generic key/value table.
    private static final HashMap<String, Uri> KEY_URIS = new HashMap<>();
    // Change notifications on these URIs carry no specific key.
    private static final List<Uri> BASE_URIS = new ArrayList<>();
    private static final String VALUE_COLUMN = "value";
    private static final String KEY_COLUMN = "key";


    static{
        KEY_URIS.put("device_id", Uri.parse("content://provider.example/ub/device_id"));
        KEY_URIS.put("touch_type", Uri.parse("content://provider.example/ub/touch_type"));
        KEY_URIS.put("screen_size", Uri.parse("content://provider.example/ub/screen_size"));
        KEY_URIS.put("pwd", Uri.parse("content://provider.example/xh/pwd"));
        BASE_URIS.add(Uri.parse("content://provider.example/ub"));
        BASE_URIS.add(Uri.parse("content://provider.example/xh"));
        BASE_URIS.add(BASE_URI);
    }
    private Context context;
    private HashMap<ChangeListener, ContentObserver> observers;

    private ProviderDataStore(Context context) {

        this.context = context;
        observers = new HashMap<>();
    }

    private void registerObserver(String key, ContentObserver observer){
        Uri uri;

        if(KEY_URIS.containsKey(key)){
            uri = KEY_URIS.get(key);
        }else{
            uri = Uri.parse(BASE_URI.toString() + "/" + key);
        }
        getResolver().registerContentObserver(uri, false, observer);
    }

    private void unregisterObserver(ContentObserver observer){
        getResolver().unregisterContentObserver(observer);
    }

    /**
     * Double-checked, so the lock is taken only while no instance exists yet.
     */
    public static ProviderDataStore getInstance(Context context){
        if(instance == null){
            synchronized (ProviderDataStore.class){
                if(instance == null){
                    instance = new ProviderDataStore(context);
                }
            }
        }
        return instance;
    }

    private ContentResolver getResolver(){
        ContentResolver resolver = context.getContentResolver();
        return resolver;
    }

    public boolean putShort(String key, short value){
        return putString(key, String.valueOf(value));
    }


    /**
     * Only update is used, never insert, so the result is true only when the provider reports at
     * least one changed row.
     */
    public boolean putString(String key, String value){
        if(key == null){
            throw new IllegalArgumentException("key can not be null.");
        }

        if(value == null){
            throw new IllegalArgumentException("value can not be null.");
        }

        int updatedRows;

        ContentValues values = new ContentValues();
        values.put(KEY_COLUMN, key);
        values.put(VALUE_COLUMN, value);

        // A dedicated URI takes the key itself as the column name, so the generic key and value
        // columns are cleared first.
        if(KEY_URIS.containsKey(key)){
            values.clear();
            values.put(key, value.toString());
            Uri uri = KEY_URIS.get(key);
            updatedRows = getResolver().update(
                    uri,
                    values,
                    null,
                    null);
        }else{
            // No selection is passed; the key travels inside the values, and the provider at
            // BASE_URI decides which row changes.
            updatedRows = getResolver().update(
                    BASE_URI,
                    values,
                    null,
                    null);
        }

        if(updatedRows > 0){
            return true;
        }
        return false;
    }

    /**
     * The key only picks the URI to watch; the observer reports whichever URI actually changed,
     * and the same listener added under several keys shares one observer.
     */
    public void addListener(String key, final ChangeListener listener){

        if(listener == null){
            throw new IllegalArgumentException("observer must not be null.");
        }

        ContentObserver observer = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                // Example: a change at .../user/volume reports "volume", while a change at one of
                // the BASE_URIS reports the empty string because no single key is known.
                String key = uri.getLastPathSegment();

                if(BASE_URIS.contains(uri)){
                    key = "";
                }
                listener.onChanged(key, selfChange);
            }
        };

        // One observer is stored per listener; adding the same listener again registers the stored
        // observer for the new key as well.
        ContentObserver stored = this.observers.get(listener);
        if(stored != null){
            observer = stored;
        }else{
            this.observers.put(listener, observer);
        }

        registerObserver(key, observer);
    }

    public void removeListener(ChangeListener listener){
        if(listener == null){
            throw new IllegalArgumentException("observer must not be null.");
        }

        // The map entry is removed first, so a second removeListener for the same listener finds
        // nothing and only logs.
        ContentObserver observer = observers.remove(listener);

        if(observer != null){
            unregisterObserver(observer);

        }else{
            Log.d("Data", "Not found registered observer " + listener);
        }
    }

    /**
     * parseBoolean yields true only for "true" in any letter case, so any other stored text reads
     * as false rather than failing.
     */
    public boolean getBoolean(String key) throws MissingKeyException {
        return Boolean.parseBoolean(getString(key));
    }

    /**
     * The default is turned into text and parsed back, so a missing key yields exactly
     * defaultValue.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return Boolean.parseBoolean(getString(key, String.valueOf(defaultValue)));
    }

    public byte getByte(String key) throws MissingKeyException {
        return Byte.parseByte(getString(key));
    }

    public byte getByte(String key, byte defaultValue) {
        return Byte.parseByte(getString(key, String.valueOf(defaultValue)));
    }

    public Context getContext() {
        return context;
    }

    public double getDouble(String key) throws MissingKeyException {
        return Double.parseDouble(getString(key));
    }

    public double getDouble(String key, double defaultValue) {
        return Double.parseDouble(getString(key, String.valueOf(defaultValue)));
    }

    public float getFloat(String key) throws MissingKeyException {
        return Float.parseFloat(getString(key));
    }

    public float getFloat(String key, float defaultValue) {
        return Float.parseFloat(getString(key, String.valueOf(defaultValue)));
    }

    /**
     * Unlike getBoolean, stored text that is not a valid int throws NumberFormatException, in the
     * overload with a default as well.
     */
    public int getInt(String key) throws MissingKeyException {
        return Integer.parseInt(getString(key));
    }

    public int getInt(String key, int defaultValue) {
        return Integer.parseInt(getString(key, String.valueOf(defaultValue)));
    }

    public long getLong(String key) throws MissingKeyException {
        return Long.parseLong(getString(key));
    }

    public long getLong(String key, long defaultValue) {
        return Long.parseLong(getString(key, String.valueOf(defaultValue)));
    }

    /**
     * Stored text outside -32768 to 32767 throws NumberFormatException here, even if putInt wrote
     * it.
     */
    public short getShort(String key) throws MissingKeyException {
        return Short.parseShort(getString(key));
    }

    public short getShort(String key, short defaultValue) {
        return Short.parseShort(getString(key, String.valueOf(defaultValue)));
    }

    /**
     * A null read counts as absence, so a provider that returns null for an existing key also
     * raises MissingKeyException.
     */
    public String getString(String key) throws MissingKeyException {
        String value = getString(key, null);

        if (value == null) {
            throw new MissingKeyException("Key '"+ key +"' does not exist.");
        }
        return value;
    }

    /**
     * Dedicated URIs are queried with no projection or selection, and the first column of the
     * first row is used; generic keys are selected by key=? and only the value column is read.
     */
    public String getString(String key, String defaultValue) {

        String result = null;
        Cursor cursor;
        ContentResolver resolver = getResolver();

        if(KEY_URIS.containsKey(key)){
            cursor = resolver.query(KEY_URIS.get(key), null, null, null, null);
            if (cursor.moveToNext()) {
                result= cursor.getString(0);
           }
        }else{
            cursor = resolver.query(BASE_URI,
                    new String[]{VALUE_COLUMN},
                    KEY_COLUMN + "=?",
                    new String[]{key},
                    null);
            if (cursor.moveToFirst()) {
                result = cursor.getString(0);
            }
        }
        // The cursor is closed whether or not a row was found, before the default is applied.
        cursor.close();

        return result == null?defaultValue:result;
    }

    /**
     * Writers mirror the getters: String.valueOf here and the matching parse on read, e.g.
     * putDouble(2.5) stores "2.5" and getDouble returns 2.5.
     */
    public boolean putBoolean(String key, boolean value) {
        return putString(key, String.valueOf(value));
    }

    public boolean putByte(String key, byte value) {
        return putString(key, String.valueOf(value));
    }

    public boolean putDouble(String key, double value) {
        return putString(key, String.valueOf(value));
    }

    public boolean putFloat(String key, float value) {

        return putString(key, String.valueOf(value));
    }

    public boolean putInt(String key, int value) {
        return putString(key, String.valueOf(value));
    }

    public boolean putLong(String key, long value) {
        return putString(key, String.valueOf(value));
    }

    /**
     * Receives the changed key as worked out in addListener, possibly the empty string, and
     * selfChanged as the ContentObserver gives it.
     */
    public interface ChangeListener{

        void onChanged(String key, boolean selfChanged);

    }
}
