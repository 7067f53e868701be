/*
 * Reads and writes the machine's fixed power-on/off list string through a content provider, with
 * URIs built from one authority and the others_info_tb table path. The getter queries the table
 * URI and reads the list column from the first row. The setter updates the list sub-path URI with
 * a value stored under that same column name.
 */
package com.talrarex.sdk3.SystemUI;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class ContentProviderImpl {
    public static final String TIMER_SWITCH_MACHINES_LIST = "time_switch_machines_list";
    public static final String OTHERS_INFO = "others_info_tb";
    public static final String AUTOHORITY = "com.talrarex.jyjsetting.contentprovider.XBHContentProvider";
    public static final String TIMER_SWITCH = "timer_switch";
    public static final Uri OTHERS_INFO_URI = Uri.parse("content://"+AUTOHORITY+"/"+OTHERS_INFO);
    //机器固定开关机列表URI
    public static final Uri TIMER_SWITCH_MACHINES_LIST_URI = Uri.parse("content://"+AUTOHORITY+"/"+OTHERS_INFO+"/"+TIMER_SWITCH_MACHINES_LIST);
    public static final  Uri TIMER_SWITCH_URI  = Uri.parse("content://"+AUTOHORITY+"/"+OTHERS_INFO+"/"+TIMER_SWITCH);

    /**
     * 获取机器固定开关机列表
     * @return 机器固定开关机列表信息
     */
    public static String getTimerSwitchMachinesList(Context mContext) throws Exception {
        //获取ContentResolver
        ContentResolver contentResolver = mContext.getContentResolver();
        // With no projection or selection, every column of the table comes back, and only the
        // first row is used.
        final Cursor cursor = contentResolver.query(OTHERS_INFO_URI, null, null, null, null);
        /*Cursor是每行的集合,把光标重置为第一行*/
        if (cursor.moveToFirst()) {
            //获取开关机列表字符串
            String value = cursor.getString(cursor.getColumnIndex(TIMER_SWITCH_MACHINES_LIST));
            cursor.close();
            //返回值
            return value;
        } else {
            cursor.close();
            // An empty result is reported as an exception rather than as null, so callers must
            // catch it.
            throw new Exception("whether the move faild!");
        }
    }

    /**
     * 设置机器开关机列表
     * @param timerSwitchMachinesList 开关机列表字符串
     */
    public static void setTimerSwitchMachinesList(Context mContext,String timerSwitchMachinesList){
        //获取ContentResolver
        ContentResolver contentResolver = mContext.getContentResolver();
        // The column name is also the ContentValues key, so the provider stores the string under
        // the same name the getter reads.
        ContentValues values = new ContentValues();
        //将要修改的值，放进一个对象中，在android中使用ContentValues做为容器，类似map
        values.put(TIMER_SWITCH_MACHINES_LIST, timerSwitchMachinesList);
        //通过ContentProvider更新数据
        contentResolver.update(TIMER_SWITCH_MACHINES_LIST_URI, values, null, null);
    }
}
