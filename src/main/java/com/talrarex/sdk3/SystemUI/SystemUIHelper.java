package com.talrarex.sdk3.SystemUI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.talrarex.unf.Dao.UNFDatabase;
import com.talrarex.unf.SystemUI.UNFSystemUI;
import com.talrarex.unf.client.API;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards calls to UNFSystemUI. Methods ending in Support read and write the timer list through
 * getTimerSwitchListSupport and setTimerSwitchListSupport, which use the content provider on some
 * chip types. The other timer methods always use UNFSystemUI.
 */
public class SystemUIHelper {


	/*enable alone listen or not*/
	public boolean enableAloneListen(boolean enabled){
	    return UNFSystemUI.getInstance().UNFEnableAloneListen(enabled);
	}
	/*enable powerManager or not*/
	public boolean enablePowerManager(boolean enabled){
	    return UNFSystemUI.getInstance().UNFEnablePowerManager(enabled);
	}
	/*enable source list or not*/
	public boolean enableSourceList(boolean enabled){
	    return UNFSystemUI.getInstance().UNFEnableSourceList(enabled);
	}
	/*exit freeze*/
	public boolean exitFreeze(){
	    return UNFSystemUI.getInstance().UNFExitFreeze();
	}
	/*get the app list*/
	public String getApplist(){
	    return UNFSystemUI.getInstance().UNFGetAppList();
	}
	/*get the status of auto power off*/
	public boolean getAutoPowerOff(){
	    // Returns true when any power-off entry is enabled, because contains matches anywhere in
	    // the list. For example, "[{[off=0,...]};{[off=1,...]}]" gives true.
	    String str = UNFSystemUI.getInstance().UNFGetTimerSwitchList();
	    if(str.contains("off=1")){
	        return true;
	    }else {
	        return false;
	    }
	}

	/*get the status of auto power off*/
	public boolean getAutoPowerOffSupport(){
		String str = getTimerSwitchListSupport();
		if(str != null && str.contains("off=1")){
			return true;
		}else {
			return false;
		}
	}
	/*get the status of auto power on*/
	/*is right that use getTimerSwitchListSupport instead on this*/
	public boolean getAutoPowerOn(){
	    String str = UNFSystemUI.getInstance().UNFGetTimerSwitchList();
	    if(str.contains("boot=1")){
	        return true;
	    }else {
	        return false;
	    }
	}
	/*get the status of auto power on*/
	public boolean getAutoPowerOnSupport(){
		String str = getTimerSwitchListSupport();
		if(str != null && str.contains("boot=1")){
			return true;
		}else {
			return false;
		}
	}
	/*get the state of freeze*/
	public boolean getFreezeControl(){
	    return UNFSystemUI.getInstance().UNFGetFreezeControl();
	}
	/*get the tool list of source*/
	public String getLnkToolList(boolean forceRefresh,boolean ignoreLocal){
	    return UNFSystemUI.getInstance().UNFGetLnkToolList(forceRefresh,ignoreLocal);
	}
	/*is right that use getTimerSwitchListSupport instead on this*/
	public ArrayList<AutoPowerOnOffTimer> getPowerOffSchedual(){
	    // Only the first week day of each entry becomes a timer, so an entry with weeks=135 yields
	    // one timer for day 1.
	    ArrayList<TimerSwitchBean> list = TimerSwitchUtil.parseTimerSwitch(UNFSystemUI.getInstance().UNFGetTimerSwitchList());
	    ArrayList<AutoPowerOnOffTimer> timerPortingList = new ArrayList<>();
	    for (int i = 0; i < list.size(); i++) {
	        if(list.get(i).isPowerOff()== true){
	            int week = list.get(i).getWeeks().get(0);
	            AutoPowerOnOffTimer timerPorting = new AutoPowerOnOffTimer(week,list.get(i).getHour(),list.get(i).getMinute());
	            timerPorting.setEnable(list.get(i).isEnable());
	            timerPortingList.add(timerPorting);
	        }
	    }
	    return timerPortingList;
	}

	/*get the power off schedule, one timer per week day*/
	public ArrayList<AutoPowerOnOffTimer> getPowerOffSchedualSupport(){
		// Every week day of a power-off entry becomes its own timer with the same hour, minute and
		// enable flag. For example, weeks=135 gives three timers.
		ArrayList<TimerSwitchBean> list = TimerSwitchUtil.parseTimerSwitch(getTimerSwitchListSupport());
		ArrayList<AutoPowerOnOffTimer> timerPortingList = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			if(list.get(i).isPowerOff()== true){
				List<Integer> weeks = list.get(i).getWeeks();
				for (int week :	weeks) {
					AutoPowerOnOffTimer timerPorting = new AutoPowerOnOffTimer(week,list.get(i).getHour(),list.get(i).getMinute());
					timerPorting.setEnable(list.get(i).isEnable());
					timerPortingList.add(timerPorting);
				}
			}
		}
		return timerPortingList;
	}

	/*is right that use getTimerSwitchListSupport instead on this*/
	public ArrayList<AutoPowerOnOffTimer> getPowerOnSchedual(){
		ArrayList<TimerSwitchBean> list = TimerSwitchUtil.parseTimerSwitch(UNFSystemUI.getInstance().UNFGetTimerSwitchList());
		ArrayList<AutoPowerOnOffTimer> timerPortingList = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			// This mirrors getPowerOffSchedual for entries whose isPowerOff is false, and again
			// keeps only the first week day.
			if(list.get(i).isPowerOff()== false){
				int week = list.get(i).getWeeks().get(0);
				AutoPowerOnOffTimer timerPorting = new AutoPowerOnOffTimer(week,list.get(i).getHour(),list.get(i).getMinute());
				timerPorting.setEnable(list.get(i).isEnable());
				timerPortingList.add(timerPorting);
			}
		}
		return timerPortingList;
	}

	/*get the power on schedule, one timer per week day*/
	public ArrayList<AutoPowerOnOffTimer> getPowerOnSchedualSupport(){
		ArrayList<TimerSwitchBean> list = TimerSwitchUtil.parseTimerSwitch(getTimerSwitchListSupport());
		ArrayList<AutoPowerOnOffTimer> timerPortingList = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			if(list.get(i).isPowerOff()== false){
				List<Integer> weeks = list.get(i).getWeeks();
				for (int week :	weeks) {
					AutoPowerOnOffTimer timerPorting = new AutoPowerOnOffTimer(week,list.get(i).getHour(),list.get(i).getMinute());
					timerPorting.setEnable(list.get(i).isEnable());
					timerPortingList.add(timerPorting);
				}
			}
		}
		return timerPortingList;
	}

	/*get the source list*/
	public String getSourceResList(boolean forceRefresh,boolean ignoreLocal){
	    return UNFSystemUI.getInstance().UNFGetSourceResList(forceRefresh,ignoreLocal);
	}
	/*get state of temperatur protection*/
	public boolean getTemperatureProtection(){
	    return UNFSystemUI.getInstance().UNFGetTemperatureProtection();
	}
	/*get the state of auto power off/auto power on*/
	public String getTimerSwitchList(){
	    return UNFSystemUI.getInstance().UNFGetTimerSwitchList();
	}


	/**
	 * Only the chip types V563, V560B and V560D route the timer list through ContentProviderImpl.
	 * Any other value uses UNFSystemUI.
	 */
	private boolean isHisi560() {
		final String UNF_PROPERTY_CHIP_TYPE = "ro.product.chip.type";
		String chipType = UNFDatabase.getInstance().UNFGetStringSystemProperties(UNF_PROPERTY_CHIP_TYPE);
		return "V563".equals(chipType)|| "V560B".equals(chipType)|| "V560D".equals(chipType);
	}
	/*
	*
	* "[{[off=1,h=04,m=45,weeks=1234567]};{[boot=1,h=14,m=45,weeks=1234567]}]"
	* */

	public String getTimerSwitchListSupport(){
		// Any exception, such as the provider returning no row, yields null. parseTimerSwitch
		// treats null as an empty list.
		try {
			if (isHisi560()) {
				return ContentProviderImpl.getTimerSwitchMachinesList(API.getInstance().getContext());
			} else {
				return UNFSystemUI.getInstance().UNFGetTimerSwitchList();
			}
		} catch (Exception e){
			e.printStackTrace();
			return  null;
		}
	}

	/*hide the status bar*/
	public boolean hideStatusBar(boolean animate){
	    return UNFSystemUI.getInstance().UNFHideStatusBar(animate);
	}
	/*state of freeze*/
	public boolean isFreeze(){
	    return UNFSystemUI.getInstance().UNFIsFreeze();
	}
	/*whether the powermanger is showing*/
	public boolean isPowerManagerShowing(){
	    return UNFSystemUI.getInstance().UNFIsPowerManagerShowing();
	}
	/*whether the souce list is showing*/
	public boolean isSourceListShowing(){
	    return UNFSystemUI.getInstance().UNFIsSourceListShowing();
	}
	/*open the freeze*/
	public boolean openFreeze(){
	    return UNFSystemUI.getInstance().UNFOpenFreeze();
	}
	/*set the status of auto power off*/
	public boolean setAutoPowerOff(boolean enabled){
	    String str = UNFSystemUI.getInstance().UNFGetTimerSwitchList();
	    if (enabled){
	        // replace changes every occurrence, so all power-off entries are switched together.
	        // For example, "off=0...;off=0..." becomes "off=1...;off=1...". The method returns
	        // true whatever the setter reports.
	        str = str.replace("off=0","off=1");
	    }else {
	        str = str.replace("off=1","off=0");
	    }
	    UNFSystemUI.getInstance().UNFSetTimerSwitchList(str);
	    return true;
	}

	/*set the status of auto power off*/
	public boolean setAutoPowerOffSupport(boolean enabled){
		String str = getTimerSwitchListSupport();
		if (str == null){
			return false;
		}
		if (enabled){
			str = str.replace("off=0","off=1");
		}else {
			str = str.replace("off=1","off=0");
		}
		setTimerSwitchListSupport(str);
		return true;
	}

	/*set the status of auto power on*/
	public boolean setAutoPowerOn(boolean enabled){
	    String str = UNFSystemUI.getInstance().UNFGetTimerSwitchList();
	    if (enabled){
	        // As in setAutoPowerOff, every boot entry in the list is switched at once.
	        str = str.replace("boot=0","boot=1");
	    }else {
	        str = str.replace("boot=1","boot=0");
	    }
	    UNFSystemUI.getInstance().UNFSetTimerSwitchList(str);
	    return true;
	}

	/*set the status of auto power on*/
	public boolean setAutoPowerOnSupport(boolean enabled){
		String str = getTimerSwitchListSupport();
		if (str == null){
			return false;
		}
		if (enabled){
			str = str.replace("boot=0","boot=1");
		}else {
			str = str.replace("boot=1","boot=0");
		}
		setTimerSwitchListSupport(str);
		return true;
	}
	/*set the state of freeze*/
	public boolean setFreezeControl(boolean freeze){
	    return UNFSystemUI.getInstance().UNFSetFreezeControl(freeze);
	}
	/*Set the auto power off time*/
	/*is right that use setTimerSwitchListSupport instead on this
	*
	*/
	public boolean setPowerOffSchedual(ArrayList<AutoPowerOnOffTimer> autoPowerOnOffTimers){
	    // The whole list is rewritten. The given timers become enabled power-off entries with one
	    // week day each, and the current power-on entries are appended after them, so earlier
	    // power-off entries are dropped.
	    ArrayList<TimerSwitchBean> list = new ArrayList<>();
	    for (int i = 0; i < autoPowerOnOffTimers.size(); i++) {
	        TimerSwitchBean bean = new TimerSwitchBean();
	        bean.setEnable(true);
	        bean.setPowerOff(true);
	        bean.setHour(autoPowerOnOffTimers.get(i).getHour());
	        bean.setMinute(autoPowerOnOffTimers.get(i).getMinute());
	        ArrayList<Integer> weeks = new ArrayList<>();
	        weeks.add(autoPowerOnOffTimers.get(i).getWeek());
	        bean.setWeeks(weeks);
	        list.add(bean);
	    }
		// The power-on entries must be read before the write below replaces the list. Each is
		// kept whole, with all of its week days.
		ArrayList<TimerSwitchBean> current = TimerSwitchUtil.parseTimerSwitch(UNFSystemUI.getInstance().UNFGetTimerSwitchList());
		for (int i = 0; i < current.size(); i++) {
			if(current.get(i).isPowerOff()== false){
				list.add(current.get(i));
			}
		}
	    String timerSwitchList = TimerSwitchUtil.formatTimerSwitch(list);
	    UNFSystemUI.getInstance().UNFSetTimerSwitchList(timerSwitchList);


	    return true;
	}

	/*set power off schedule*/
	public boolean setPowerOffSchedualSupport(ArrayList<AutoPowerOnOffTimer> autoPowerOnOffTimers){
		ArrayList<TimerSwitchBean> list = new ArrayList<>();
		for (int i = 0; i < autoPowerOnOffTimers.size(); i++) {
			TimerSwitchBean bean = new TimerSwitchBean();
			bean.setEnable(true);
			bean.setPowerOff(true);
			bean.setHour(autoPowerOnOffTimers.get(i).getHour());
			bean.setMinute(autoPowerOnOffTimers.get(i).getMinute());
			ArrayList<Integer> weeks = new ArrayList<>();
			weeks.add(autoPowerOnOffTimers.get(i).getWeek());
			bean.setWeeks(weeks);
			list.add(bean);
		}
		// getPowerOnSchedualSupport splits days, so a power-on entry with weeks=135 is written
		// back as three entries: weeks=1, weeks=3 and weeks=5.
		ArrayList<AutoPowerOnOffTimer> powerOnSchedual = getPowerOnSchedualSupport();
		if(powerOnSchedual.size() > 0){
			for (int i = 0; i < powerOnSchedual.size(); i++) {
				TimerSwitchBean bean = new TimerSwitchBean();
				bean.setEnable(powerOnSchedual.get(i).isEnable());
				bean.setPowerOff(false);
				bean.setHour(powerOnSchedual.get(i).getHour());
				bean.setMinute(powerOnSchedual.get(i).getMinute());
				ArrayList<Integer> weeks = new ArrayList<>();
				weeks.add(powerOnSchedual.get(i).getWeek());
				bean.setWeeks(weeks);
				list.add(bean);
			}
		}
		String timerSwitchList = TimerSwitchUtil.formatTimerSwitch(list);
		setTimerSwitchListSupport(timerSwitchList);

		return true;
	}

	/*set the auto power on time*/
	/*is right that use setTimerSwitchListSupport instead on this*/
	public boolean setPowerOnSchedual(List<AutoPowerOnOffTimer> autoPowerOnOffTimers){
		// This is the same as setPowerOffSchedual with the roles swapped. The given timers become
		// enabled power-on entries, and existing power-off entries are appended after them.
		ArrayList<TimerSwitchBean> list = new ArrayList<>();
		for (int i = 0; i < autoPowerOnOffTimers.size(); i++) {
			TimerSwitchBean bean = new TimerSwitchBean();
			bean.setEnable(true);
			bean.setPowerOff(false);
			bean.setHour(autoPowerOnOffTimers.get(i).getHour());
			bean.setMinute(autoPowerOnOffTimers.get(i).getMinute());
			ArrayList<Integer> weeks = new ArrayList<>();
			weeks.add(autoPowerOnOffTimers.get(i).getWeek());
			bean.setWeeks(weeks);
			list.add(bean);
		}
		ArrayList<TimerSwitchBean> current = TimerSwitchUtil.parseTimerSwitch(UNFSystemUI.getInstance().UNFGetTimerSwitchList());
		for (int i = 0; i < current.size(); i++) {
			if(current.get(i).isPowerOff()== true){
				list.add(current.get(i));
			}
		}
		String timerSwitchList = TimerSwitchUtil.formatTimerSwitch(list);
		UNFSystemUI.getInstance().UNFSetTimerSwitchList(timerSwitchList);
		return true;
	}

	/*set power on schedule*/
	public boolean setPowerOnSchedualSupport(List<AutoPowerOnOffTimer> autoPowerOnOffTimers){
		ArrayList<TimerSwitchBean> list = new ArrayList<>();
		for (int i = 0; i < autoPowerOnOffTimers.size(); i++) {
			TimerSwitchBean bean = new TimerSwitchBean();
			bean.setEnable(true);
			bean.setPowerOff(false);
			bean.setHour(autoPowerOnOffTimers.get(i).getHour());
			bean.setMinute(autoPowerOnOffTimers.get(i).getMinute());
			ArrayList<Integer> weeks = new ArrayList<>();
			weeks.add(autoPowerOnOffTimers.get(i).getWeek());
			bean.setWeeks(weeks);
			list.add(bean);
		}
		// Power-off entries with several days are written back as one entry per day, as in
		// setPowerOffSchedualSupport.
		ArrayList<AutoPowerOnOffTimer> autoPowerOnOffTimerList = getPowerOffSchedualSupport();
		if(autoPowerOnOffTimerList.size() > 0){
			for (int i = 0; i < autoPowerOnOffTimerList.size(); i++) {
				TimerSwitchBean bean = new TimerSwitchBean();
				bean.setEnable(autoPowerOnOffTimerList.get(i).isEnable());
				bean.setPowerOff(true);
				bean.setHour(autoPowerOnOffTimerList.get(i).getHour());
				bean.setMinute(autoPowerOnOffTimerList.get(i).getMinute());
				ArrayList<Integer> weeks = new ArrayList<>();
				weeks.add(autoPowerOnOffTimerList.get(i).getWeek());
				bean.setWeeks(weeks);
				list.add(bean);
			}
		}
		String timerSwitchList = TimerSwitchUtil.formatTimerSwitch(list);
		setTimerSwitchListSupport(timerSwitchList);
		return true;
	}



	/*enable the temperatur check*/
	public boolean setTemperatureCheckEnable(boolean enabled){
	    return UNFSystemUI.getInstance().UNFSetTemperatureCheckEnable(enabled);
	}
	/*enable temperatur protection*/
	public boolean setTemperatureProtection(boolean enabled){
	    return UNFSystemUI.getInstance().UNFSetTemperatureProtection(enabled);
	}
	/*set the timer*/
	/*is right that use setTimerSwitchListSupport instead on this*/
	public String setTimerSwitchList(String timerSwitchList){
	    return UNFSystemUI.getInstance().UNFSetTimerSwitchList(timerSwitchList);
	}

	/**
	 * set the timer list to machine.
	 * @param timerSwitchList string
	 */
	@SuppressLint("WrongConstant")
	public void setTimerSwitchListSupport(String timerSwitchList){
		// On these chips the list is stored through the provider before the broadcast, so
		// receivers that read on the broadcast see the new value. If the update throws, no
		// broadcast is sent and the error is only printed.
		if (isHisi560()){
			try {
				Context context = API.getInstance().getContext();
				ContentProviderImpl.setTimerSwitchMachinesList(context,timerSwitchList);
				Intent intent = new Intent("xbh.intent.action.TIME_SWITCH_CHANGE");
				// 0x01000000: hidden flag that lets background receivers get the broadcast
				intent.addFlags(0x01000000);
				context.sendBroadcast(intent);
			}
			catch (Exception e){
				e.printStackTrace();
			}
		}
		else {
			UNFSystemUI.getInstance().UNFSetTimerSwitchList(timerSwitchList);
		}
	}

	/*show the child lock dialog*/
	public boolean showChildLockDialog(){
	    return UNFSystemUI.getInstance().UNFShowChildLockDialog();
	}
	/*show the version of hdmi port*/
	public boolean showHdmiVersionDialog(){
	    return UNFSystemUI.getInstance().UNFShowHdmiVersionDialog();
	}
	/*show reboot dialog*/
	public boolean showRebootDialog(){
	    return showRebootDialog(0);
	}
	/*Specific reboot mode*/
	public boolean showRebootDialog(int type){
	    return UNFSystemUI.getInstance().UNFShowRebootDialog(type);
	}
	/*show screenshot */
	public boolean showScreenshot(){
	    return UNFSystemUI.getInstance().UNFShowScreenshot();
	}

	/*show shutdown dialog */
	public boolean showShutdownDialog(){
	    return UNFSystemUI.getInstance().UNFShowShutdownDialog();
	}
	/*show shutdown ops dialog */
	public boolean showShutdownOpsDialog(){
	    return UNFSystemUI.getInstance().UNFShowShutdownOpsDialog();
	}
	/*show the status bar*/
	public boolean showStatusBar(boolean animate){
	    return UNFSystemUI.getInstance().UNFShowStatusBar(animate);
	}
}
