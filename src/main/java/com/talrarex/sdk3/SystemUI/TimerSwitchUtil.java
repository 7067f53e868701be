/*
 * Converts between lists of TimerSwitchBean and the timer-switch text form, such as
 * [{[off=1,h=04,m=45,weeks=1234567]};{[boot=1,h=14,m=45,weeks=1234567]}]. formatTimerSwitch writes
 * one {[...]} entry per bean, joined by semicolons, and uses getOpenWeeks to turn each week list
 * into a digit string. parseTimerSwitch strips the outer brackets, splits on semicolons and then
 * commas, and fills one bean per braced entry. Both are stateless static helpers, so callers parse
 * the stored string, edit or merge the beans, and format them back before writing.
 */
package com.talrarex.sdk3.SystemUI;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TimerSwitchUtil {
    private static final String TAG = "TimerSwitchUtil";
    /**
     * Each bean becomes {[off=E or boot=E,h=H,m=M,weeks=W]}, where E is 1 when enabled. Hour and
     * minute are written as plain ints, so hour 4 gives h=4 rather than h=04, and the parser reads
     * both forms back as the same value.
     */
    public static String formatTimerSwitch(List<TimerSwitchBean> timerSwitchs){
        if(timerSwitchs == null || timerSwitchs.isEmpty()){
            // A null or empty list yields an empty string, not "[]", and parseTimerSwitch turns an
            // empty string back into an empty list.
            return "";
        }
        //"[{[off=1,h=04,m=45,weeks=1234567]};{[boot=1,h=14,m=45,weeks=1234567]}]"
        //{[boot=1,h=14,m=45,weeks=12345]}
        StringBuilder tsListBuilder = new StringBuilder();
        tsListBuilder.append("[");
        int i = 0;
        int size = timerSwitchs.size();
        for(TimerSwitchBean ts : timerSwitchs){
            tsListBuilder.append("{[");
            if(ts.isPowerOff()){
                tsListBuilder.append("off=");
            }else{
                tsListBuilder.append("boot=");
            }
            if(ts.isEnable()){
                tsListBuilder.append("1");
            }else{
                tsListBuilder.append("0");
            }

            tsListBuilder.append(",h=").append(ts.getHour())
                    .append(",m=").append(ts.getMinute())
                    .append(",weeks=").append(getOpenWeeks(ts))
                    .append("]}");
            // The semicolon goes only between entries. For three beans, i is 0 and 1 before the
            // two separators and 2 on the last bean, so no trailing separator is written.
            if(i < size-1){
                tsListBuilder.append(";");
            }
            i++;
        }

        tsListBuilder.append("]");
        return tsListBuilder.toString();
    }




    /**
     * Concatenates the week numbers with no separator, so [1,3,5] gives "135". A null bean or a
     * missing or empty list gives "", which formats as a bare weeks= and is skipped when parsed.
     */
    private static String getOpenWeeks(TimerSwitchBean timerSwitchBean){
        if(timerSwitchBean == null){
            return "";
        }

        List<Integer> weekList = timerSwitchBean.getWeeks();
        if(weekList == null || weekList.isEmpty()){
            return "";
        }

        StringBuffer weeks = new StringBuffer();
        // The parser reads one day per character, so only single-digit week values survive a round
        // trip; a value of 10 would come back as days 1 and 0.
        for(Integer week : weekList){
            weeks.append(week);
        }

        return weeks.toString();
    }

    /**
     * 把定时开关机的配置字符串解析为对象
     * @param timerSwitchStr "[{[off=1,h=04,m=45,weeks=1234567]};{[boot=1,h=14,m=45,weeks=1234567]}]"
     */
    public static ArrayList<TimerSwitchBean> parseTimerSwitch(String timerSwitchStr){
        // This list is returned on every path, including after an exception, so callers never get
        // null. It holds whatever beans were completed before any failure.
        ArrayList<TimerSwitchBean> tsList = new ArrayList<TimerSwitchBean>();
        try {
            if(timerSwitchStr == null || timerSwitchStr.isEmpty()){
                return tsList;
            }

            boolean tsListStart = timerSwitchStr.startsWith("[");
            boolean tsListEnd = timerSwitchStr.endsWith("]");
            // Without both outer brackets, the whole string is rejected and an empty list is
            // returned.
            if( !(tsListStart && tsListEnd)){
                return tsList;
            }

            String subTimerList = timerSwitchStr.substring(1, timerSwitchStr.length()-1);
            if(subTimerList == null || subTimerList.isEmpty()){
                return tsList;
            }

            Log.i(TAG, "parseTimerSwitch: subTimerList:" + subTimerList);

            String[] subTimerListArr = null;
            // A string with a single entry is wrapped as a one-element array, so both cases go
            // through the same loop.
            if(subTimerList.contains(";")){
                subTimerListArr = subTimerList.split(";");
            }else{
                subTimerListArr = new String[]{subTimerList};
            }
            if(subTimerListArr == null || subTimerListArr.length <=0){
                return tsList;
            }

            for(String subtimerSwitchBean : subTimerListArr){
                if(subtimerSwitchBean == null || subtimerSwitchBean.isEmpty()){
                    continue;
                }

                // Pieces not wrapped in braces are skipped entirely and add nothing to the list.
                if( !(subtimerSwitchBean.startsWith("{") && subtimerSwitchBean.endsWith("}")) ){
                    continue;
                }
                String subsubtimerSwitchBean = subtimerSwitchBean.substring(1, subtimerSwitchBean.length()-1);
                Log.i(TAG, "parseTimerSwitch: subtimerSwitchBean:" + subsubtimerSwitchBean);
                if(subsubtimerSwitchBean == null || subsubtimerSwitchBean.isEmpty()){
                    continue;
                }

                TimerSwitchBean tsBean = new TimerSwitchBean();
                //[off=1,h=04,m=45,weeks=1234567]

                if(subsubtimerSwitchBean.startsWith("[") && subsubtimerSwitchBean.endsWith("]")){
                    // Strips the inner square brackets, leaving comma-separated key=value fields
                    // such as off=1,h=04,m=45,weeks=1234567.
                    subsubtimerSwitchBean = subsubtimerSwitchBean.substring(1, subsubtimerSwitchBean.length()-1);

                    // a bean whose fields cannot be read is still added with its defaults
                    if(subsubtimerSwitchBean != null && !subsubtimerSwitchBean.isEmpty() && subsubtimerSwitchBean.contains(",")){
                        String[] ss = subsubtimerSwitchBean.split(",");
                        // The first field decides the type: boot= marks a power-on timer and off=
                        // a power-off timer. If it is neither, no field is read and the bean keeps
                        // all its defaults.
                        if(ss != null && ss.length > 0){
                            //判断是定时关还是定时开
                            if(ss[0].startsWith("boot=")){
                                tsBean.setPowerOff(false);
                                for(String str : ss){
                                    if(str == null){
                                        continue;
                                    }
                                    if(str.startsWith("boot=")){
                                        str = str.replace("boot=", "");
                                        if(str != null){
                                            // Only the exact value 1 enables the timer; 0 or any
                                            // other text leaves it disabled.
                                            tsBean.setEnable(str.equals("1"));
                                        }
                                    }else if(str.startsWith("h=")){
                                        str = str.replace("h=", "");
                                        if(str != null && !str.isEmpty()){
                                            // Integer.valueOf accepts leading zeros, so h=04 gives
                                            // 4. Non-numeric text throws NumberFormatException,
                                            // which the outer catch handles.
                                            tsBean.setHour(Integer.valueOf(str));
                                        }
                                    }else if(str.startsWith("m=")){
                                        str = str.replace("m=", "");
                                        if(str != null && !str.isEmpty()){
                                            tsBean.setMinute(Integer.valueOf(str));
                                        }
                                    }else if(str.startsWith("weeks=")){
                                        str = str.replace("weeks=", "");
                                        if(str == null || str.isEmpty()){
                                            continue;
                                        }

                                        ArrayList<Integer> weekList = new ArrayList<Integer>();
                                        for(int i =0, len=str.length(); i< len; i++){
                                            // Each character is one day, so weeks=1234567 becomes
                                            // [1,2,3,4,5,6,7]. A non-digit character throws and
                                            // ends the parse.
                                            weekList.add(Integer.valueOf(String.valueOf(str.charAt(i))));
                                        }

                                        tsBean.setWeeks(weekList);
                                    }else{
                                        continue;
                                    }
                                }
                            }

                            else if(ss[0].startsWith("off=")){
                                // Fields are handled as in the boot branch, with off= carrying the
                                // enabled flag.
                                tsBean.setPowerOff(true);
                                for(String str : ss){
                                    if(str == null){
                                        continue;
                                    }
                                    if(str.startsWith("off=")){
                                        str = str.replace("off=", "");
                                        if(str != null){
                                            tsBean.setEnable(str.equals("1"));
                                        }
                                    }else if(str.startsWith("h=")){
                                        str = str.replace("h=", "");
                                        if(str != null && !str.isEmpty()){
                                            tsBean.setHour(Integer.valueOf(str));
                                        }
                                    }else if(str.startsWith("m=")){
                                        str = str.replace("m=", "");
                                        if(str != null && !str.isEmpty()){
                                            tsBean.setMinute(Integer.valueOf(str));
                                        }
                                    }else if(str.startsWith("weeks=")){
                                        str = str.replace("weeks=", "");
                                        if(str == null || str.isEmpty()){
                                            continue;
                                        }

                                        ArrayList<Integer> weekList = new ArrayList<Integer>();
                                        for(int i =0, len=str.length(); i< len; i++){
                                            weekList.add(Integer.valueOf(String.valueOf(str.charAt(i))));
                                        }
                                        tsBean.setWeeks(weekList);
                                    }else{
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                }
                Log.i(TAG, "parseTimerSwitch: timerSwitchBean:" + tsBean);
                // The bean is added only after all its fields are read, so an entry that throws
                // midway is dropped, while entries before it stay in the list.
                tsList.add(tsBean);
            }

        } catch (Exception e) {
            // Any exception stops the remaining entries from being parsed. For example,
            // [{[off=1,h=x,m=0,weeks=1]};{[boot=1,h=8,m=0,weeks=1]}] returns an empty list,
            // because the first entry fails and the second is never reached.
            e.printStackTrace();
            Log.i(TAG, "parseTimerSwitch: Exception:" + e.getMessage());
        }

        return tsList;

    }
}
