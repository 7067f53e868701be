package com.talrarex.sdk3.System;

import com.talrarex.unf.client.UNF_ID;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.talrarex.middleware.sdkprovider.multiuser.XbhUserInfo;
import com.talrarex.middleware.sdkprovider.multiuser.XbhUserRestriction;
import com.talrarex.unf.Dao.UNFDatabase;
import com.talrarex.unf.System.UNFSystem;
import com.talrarex.unf.System.UNFSystemNotifyListener;
import com.talrarex.unf.System.XbhStackInfo;
import com.talrarex.unf.client.PlatformLogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

/**
 * Almost every method forwards to the UNFSystem singleton and returns its result unchanged.
 * Intents cross as toUri(0) strings and user objects as JSON strings.
 */
public class SystemHelper {
	public static final int MULTIWINDOW_SPLITSCREEN_MODE = 0;
	public static final int MULTIWINDOW_FREEDOM_MODE = 1;
	public static final int MULTIWINDOW_PIP_MODE = 2;

	private static final String TAG = "XBH-SDK-SystemHelper";
	/**
	 * Kept per instance and iterated by mUNFSystemNotifyListener on each message.
	 */
	private final List<SystemNotifyListener> mSystemNotifyListenerList = new ArrayList<>();

	public boolean addPowerOnOffWithDate(int[] listPowerOn, int[] listPowerOff) {

		return UNFSystem.getInstance().UNFAddPowerOnOffWithDate(listPowerOn, listPowerOff);
	}

	public boolean addPowerOnOffWithWeekly(int[] weekly, int[] listPowerOn, int[] listPowerOff) {
		return UNFSystem.getInstance().UNFAddPowerOnOffWithWeekly(weekly, listPowerOn, listPowerOff);
	}

	public boolean cleanPowerOnOffWithDateData() {
		return UNFSystem.getInstance().UNFCleanPowerOnOffWithDateData();
	}

	public boolean cleanPowerOnOffWithWeeklyData() {
		return UNFSystem.getInstance().UNFCleanPowerOnOffWithWeeklyData();
	}

	public boolean cleanScreenShot(String path) {
		return false;
	}

	public boolean clearScreenShot() {
		return UNFSystem.getInstance().UNFClearScreenShot();
	}

	/**
	 * 创建用户
	 * @param user - 用户信息
	 */
	public int createUser(XbhUserInfo user) {
		// The user is sent as a JSON string from Gson.toJson. getUser and getUsers parse
		// replies back with fromJson into the same XbhUserInfo type.
		String params = new Gson().toJson(user);
		return UNFSystem.getInstance().UNFCreateUser(params);
	}

		/**
		 * 删除当前显示层指定区域内触摸事件过滤区
		 * @param left - 区域左坐标
		 * @param top - 区域上坐标
		 * @param right - 区域右坐标
		 * @param bottom - 区域下坐标
		 * @return true - 删除成功，false - 删除失败
		 */
	public boolean deleteTouchMaskRegion(int left, int top, int right, int bottom, int isDynamic) {
			return UNFSystem.getInstance().UNFDelNonThroughTouchRegion(left, top, right, bottom, isDynamic);
	}

	/**
	 * 退出自由窗口模式
	 * @param keepPrimary
	 *      true - 保留小窗口的应用task，false - 不保留小窗口的应用task
	 */
	public boolean dismissFreedomMode(Intent intent,boolean keepPrimary){
		// The Intent is passed on as its toUri(0) string. A null intent throws
		// NullPointerException before the middleware is reached.
		return UNFSystem.getInstance().UNFDismissFreedomMode(intent.toUri(0),keepPrimary);
	}
	/**
	 * 退出分屏
	 * @param moveToFront
	 *      true - 把大屏放到前台，false - 保持正在启动的小屏在前顶
	 */
	public boolean dismissSplitScreenMode(boolean moveToFront){
		return UNFSystem.getInstance().dismissSplitScreenMode(moveToFront);
	}

	/**
	 * 是否允许使用ADB
	 *
	 * @param enable - true 允许 false 不允许
	 * @return true - 成功，false - 失败
	 */
	public boolean enableADB(boolean enable) {
		return UNFSystem.getInstance().UNFEnableADB(enable);
	}

	/**
	 * 使能打开/关闭调试模式
	 *
	 * @param enable - true 允许，false 不允许
	 * @return true - 配置成功， false - 配置失败
	 */
	public boolean enableDebug(boolean enable) {
		return UNFSystem.getInstance().UNFSetDebugEnable(enable);
	}

	public String executeCommand(String command) {
		return UNFSystem.getInstance().UNFExecuteCommand(command);
	}

	public float getAllStorageCapacity() {
		return UNFSystem.getInstance().UNFGetAllStorageSize();
	}

	/**
	 * 查询是否支持模拟麦功能
	 * @return ture-支持，false-不支持
	 */
	public boolean getAnalogMicStatus() {
		return UNFSystem.getInstance().UNFIsMicrophoneExist();
	}

	/**
	 * 是否允许安装apk
	 * @return true - 允许，false - 不允许
	 */
	public boolean getApkInstallEnable() {
		// The getForbidInstallAppsStatus result is returned unchanged. setApkInstallEnable
		// likewise passes enable unchanged to UNFSetForbidInstallAppsStatus, so the pair reads
		// back what was set.
		return UNFSystem.getInstance().getForbidInstallAppsStatus();
	}

	public boolean getBurnInModeState() {
		return UNFSystem.getInstance().UNFGetBurnInModeState();
	}

	public float getCPUUsage() {
		return UNFSystem.getInstance().UNFGetCPUUsage();
	}

	public boolean getCecAutoPowerOffEnable() {
		return UNFSystem.getInstance().UNFGetCecAutoPowerOffEnable();
	}

	public boolean getCecAutoWakeUpEnable() {
		return UNFSystem.getInstance().UNFGetCecAutoWakeUpEnable();
	}

	public boolean getCecEnable() {
		return UNFSystem.getInstance().UNFGetCecEnable();
	}

	/**
	 * 获取Child Lock 功能的开/关状态
	 *
	 * @return true - 使能打开，false - 使能关闭
	 */
	public boolean getChildLockEnable() {
		return UNFSystem.getInstance().UNFGetChildLockState();
	}

	public int getChildLockParam() {
		return UNFSystem.getInstance().getChildLockParam();
	}

	/**
	 * 获取CPU运行时长
	 *
	 * @return CPU运行时长，返回long类型，单位为秒。
	 */
	public long getChipRuntime() {
		return UNFSystem.getInstance().UNFGetChipRuntime();
	}

	/**
	 * 获取液晶模组co2传感器数值——只读
	 *
	 * @return int Co2Sensor
	 */
	public int getCo2SensorValue() {
		return UNFSystem.getInstance().UNFGetCo2SensorValue();
	}

	/**
	 * 查询当前编译时间
	 *
	 * @return 时间戳
	 */
	public String getCurrentBuildTime() {
		return UNFSystem.getInstance().getCurrentBuildTime();
	}

	public String getCurrentBuildVersion() {
		return UNFSystem.getInstance().getCurrentBuildVersion();
	}

	/**
	 * 查询当前型号名字
	 *
	 * @return 当前型号名字
	 */
	public String getCurrentModelName() {
		return UNFSystem.getInstance().getCurrentModelName();
	}

	/**
	 * 获取当前用户
	 * @return 用户ID，用户名，用户密码
	 */
	public String getCurrentUserCode() {
		return UNFSystem.getInstance().UNFGetCurrentUserCode();
	}

	/**
	 * 获取系统默认数字麦
	 * @return 返回数字麦名字
	 */
	public String getDefaultDigitalMic() {
		return UNFSystem.getInstance().getDefaultDigitalMic();
	}

	/**
	 * 获取系统默认数字功放
	 * @return 返回数字功放名字
	 */
	public String getDefaultDigitalSpk() {
		return UNFSystem.getInstance().getDefaultDigitalSpk();
	}


	/**
	 * 查询板卡温度
	 *
	 * @return 温度，摄氏度（当前温度需要除以1000）
	 */

	public int getDeviceTemperature() {
		// Divide by 1000 to get degrees Celsius: 45500 means 45.5.
		return UNFSystem.getInstance().UNFGetDeviceTemperature();
	}

	/**
	 * 当前系统所有数字录音源列表
	 * @return 返回数字麦列表
	 */
	public String getDigitalMicList() {
		return UNFSystem.getInstance().getDigitalMicList();
	}

	/**
	 * 当前系统所有数字功放设备列表
	 * @return 返回数字功放列表
	 */
	public String getDigitalSpkList() {
		return UNFSystem.getInstance().getDigitalSpkList();
	}

	/**
	 * 获取系统环境变量
	 * @param key - 关键字，value - 默认值
	 * @return 没有value时返回为空字符串
	 */
	public String getEnvironmentProp(String key, String value) {
		return UNFSystem.getInstance().UNFGetEnvironmentProp(key, value);
	}

	/**
	 * 获取环境温度
	 */

	public boolean getEnvironmentTemperature() {
		return false;
	}

	/**
	 * 获取指定的OTA升级服务列表
	 * @return 升级服务路径列表
	 */
	public ArrayList<String> getFixedOTAServerList() {
		ArrayList<String> array = new ArrayList<>();
		String retStr = UNFSystem.getInstance().UNFGetFixedOTAServerList();
		// "".split("_") would give [""], so an empty reply is checked first and yields an empty
		// list. A null reply throws NullPointerException here.
		if (!retStr.isEmpty()) { // 如果字符串不为空
			// String.split drops trailing empty strings but keeps inner ones: "a_b_" gives [a, b],
			// while "a__b" gives [a, "", b].
			String[] elements = retStr.split("_");
			for (String element : elements) {
				array.add(element);
			}
		}
		return array;
	}


	/**
	 * 查询FLASH（/data）空余容量大小
	 *
	 * @return 空余容量大小,单位MB
	 */
	public float getFreeStorageCapacity() {
		return UNFSystem.getInstance().UNFGetFreeStorageCapacity();
	}

	public boolean getFreezeControl() {
		return false;
	}

	/**
	 * 获取整机Hall开关状态,开关闭合,获取到的状态1（或true）；
	 * @return 合盖状态,闭合true,张开false
	 */
	public boolean getHallSensorEnable() {
		return UNFSystem.getInstance().UNFGetHallSensorEnable();
	}

	/**
	 * 获取液晶模组当前湿度值——只读
	 *
	 * @return int Humidity
	 */
	public int getHumidity() {
		return UNFSystem.getInstance().UNFGetHumidity();
	}

	public boolean getIRLockState() {
		return false;
	}

	public boolean getKeyLockState() {
		return false;
	}

	public int getLightSensorValue() {
		return UNFSystem.getInstance().UNFGetLightSensorValue();
	}

	public float getMemoryUsage() {
		return UNFSystem.getInstance().UNFGetMemoryUsage();
	}

	public boolean getMotionSensorEnable() {
		return UNFSystem.getInstance().UNFGetMotionSensorEnable();
	}

	public ArrayList<String> getMultiWindowModeAppList(int type) {
		return UNFSystem.getInstance().UNFGetMultiWindowModeAppList(type);
	}

	/**
	 * 获取OTA升级服务地址
	 * @return 升级服务路径
	 */
	public String getOTAServerCustomAddress() {
		return UNFSystem.getInstance().UNFGetOTAServerCustomAddress();
	}

	/**
	 * 获取液晶模组PM2.5使能状态——只读
	 */
	public boolean getPM2P5SensorEnable() {
		return UNFSystem.getInstance().UNFGetPM2P5SensorEnable();
	}

	/**
	 * 查询面板分辨率
	 * @return 面板分辨率,如: 1920x1080
	 */
	public String getPanelResolution() {
		return UNFSystem.getInstance().UNFGetPanelResolution();
	}

	/**
	 * 获取液晶模组PM2.5传感器数值——只读
	 *
	 * @return int Pm2p5Sensor
	 */
	public int getPm2p5SensorValue() {
		return UNFSystem.getInstance().UNFGetPm2p5SensorValue();
	}

	/**
	 * 查询开机模式
	 * @return 开机模式:关闭、开启、待机
	 */
	public EnumSystemPowerOnMode getPowerOnMode() {
		int mode = UNFSystem.getInstance().UNFGetPowerOnMode();
		// mode is used as an index into the enum constants. A value outside 0..values().length-1
		// gives null.
		return UNF_ID.at(EnumSystemPowerOnMode.values(), mode);
	}

	/**
	 * 查询日期模式开机和关机时间
	 * @return json格式定义“|[1-7]|HH:mm,[1-7]|HH:mm,[1-7]|HH:mm,...;|HH:mm,HH:mm,...”
	 */
	public String getPowerOnOffWithDateJson() {
		return UNFSystem.getInstance().UNFGetPowerOnOffWithDateJson();
	}

	/**
	 * 查询周模式开机和关机的日期和时间
	 * @return json格式定义“[1-7]|HH:mm_[1-7]|HH:mm#[1-7]|HH:mm_[1-7]|HH:mm”
	 */
	public String getPowerOnOffWithWeeklyJson() {
		return UNFSystem.getInstance().UNFGetPowerOnOffWithWeeklyJson();
	}

	public int getPowerStatus() {
		return UNFSystem.getInstance().UNFGetPowerStatus();
	}

	public boolean getRS232Control() {
		return false;
	}

	/**
	 * 查询硬件设备RS232状态
	 * @return true-开启，false-关闭
	 */
	public boolean getRS232Status() {
		return UNFSystem.getInstance().UNFGetRS232Enable();
	}
	public String getScreenCastActivationCode(int index) {
		return UNFSystem.getInstance().getScreenCastActivationCode(index);
	}
	public boolean getScreenOffTipEnable() {
		// An unset property reads as "true", so the tip is on by default. contains is
		// case-sensitive: "true" and "false", as written by setScreenOffTipEnable, map back
		// correctly, but "TRUE" reads as false.
		return UNFDatabase.getInstance()
				.UNFGetStringSystemProperties(PROPERTY_SCREENOFFTIP_ENABLE, "true")
				.contains("true");
	}

	public String getSerialNumber() {
		return UNFSystem.getInstance().UNFGetSerialNumber();
	}

	/**
	 * 查询定时关机功能开启还是关闭
	 * @return true - 开启，false - 关闭
	 */
	public boolean getShutdownEnable() {
		return UNFSystem.getInstance().UNFGetShutdownEnable();
	}

	/**
	 * 获取自动关机时间
	 *
	 * @return 返回时间，单位分钟
	 */
	public int getShutdownTime() {
		return UNFSystem.getInstance().UNFGetShutdownTime();
	}

	/**
	 * 获取休眠时间（灭屏时间）（0为不休眠）
	 *
	 * @return 返回时间，单位分钟
	 */
	public int getSleepTime() {
		return UNFSystem.getInstance().UNFGetSleepTime();
	}

	/**
	 * 获取SNTP的服务开关状态
	 * @return true - 开启，false - 关闭
	 */
	public boolean getSntpServerEnable() {
		return UNFSystem.getInstance().UNFGetSntpServerEnable();
	}

	/**
	 * 查询两个stack主次关系, 获取Base stack信息，通常为大屏信息
	 */
	public XbhStackInfo getSplitScreenPrimaryStack() {
		return UNFSystem.getInstance().getSplitScreenPrimaryStack();
	}

	/**
	 * 查询两个stack主次关系, 获取Top stack信息，通常为小屏信息
	 */
	public XbhStackInfo getSplitScreenSecondStack() {
		return UNFSystem.getInstance().getSplitScreenSecondStack();
	}

	/**
	 * 获取stack信息
	 * @param displayId - displayId
	 * @param showTasks - 是否显示task stack
	 * @return stack信息list
	 */
	public List<XbhStackInfo> getStackInfos(int displayId, boolean showTasks){
		return UNFSystem.getInstance().UNFGetStackInfos(displayId, showTasks);
	}

	/**
	 * 查询系统运行时长
	 *
	 * @return 时长，单位毫秒
	 */
	public long getSystemRuntime() {
		// Reported in milliseconds, while getChipRuntime reports seconds: 90 seconds of runtime is
		// 90000 here and 90 there.
		return UNFSystem.getInstance().UNFGetSystemRuntime();
	}

	/**
	 * 获取液晶模组当前温度值——只读
	 *
	 * @return int Temperature
	 */
	public int getTemperatureSensorValue() {
		return UNFSystem.getInstance().UNFGetTemperatureSensorValue();
	}

	/**
	 * 获取系统顶端应用TaskID列表
	 * @return null
	 */
	public List<String> getTopTasks() {
		return null;
	}

	/**
	 * 查询是否允许使用触摸
	 * @return true - 允许，false - 不允许
	 */
	public boolean getTouchControl() {
		return UNFSystem.getInstance().UNFGetTouchControl();
	}

	/**
	 * 获取硬件设备触碰感应状态
	 * @return true-开启，false-关闭
	 */
	public boolean getTouchInductoinEnable() {
		return UNFSystem.getInstance().UNFGetTouchInductoinEnable();
	}

	/**
	 * 查询手指按下/抬起状态
	 *
	 * @param buttonIndex （手指-1或者次指-2）
	 * @return 按下/抬起状态（-1=抬起 1=按下 0=初始状态）
	 */
	public int getTouchState(int buttonIndex) {
		return UNFSystem.getInstance().UNFGetTouchState(buttonIndex);
	}

	/**
	 * 获取液晶模组TVOC传感器数值——只读
	 *
	 * @return int tvocSensor
	 */
	public int getTvocSensorValue() {
		return UNFSystem.getInstance().UNFGetTvocSensorValue();
	}

	/**
	 * 查询手势使能开关状态
	 * @return true - 开，false - 关
	 */
	public boolean getTwoFingerGestureEnable() {
		return UNFSystem.getInstance().UNFGetTwoFingerGestureEnable();
	}

	/**
	 * 查询硬件设备USB开闭状态
	 * @return true-开启，false-关闭
	 */
	public boolean getUsbEnable() {
		return UNFSystem.getInstance().UNFGetUsbEnable();
	}

	public boolean getUsbKeyLockedEnable() {
		return false;
	}
	/**
	 * 获取用户信息
	 * @param userCode - 用户ID
	 * @return 用户信息
	 */
	public XbhUserInfo getUser(int userCode) {
		String params = UNFSystem.getInstance().UNFGetUser(userCode);
		// The reply string is parsed as one JSON-encoded XbhUserInfo.
		return new Gson().fromJson(params, XbhUserInfo.class);
	}

	/**
	 * 获取用户类型的所有权限
	 * @param userType - 用户类型
	 * @return 权限数组
	 */
	public List<XbhUserRestriction> getUserTypeRestrictions(String userType) {
		List<XbhUserRestriction> restrictionsList = new ArrayList<>();
		// Each returned string is one JSON-encoded XbhUserRestriction. A new list is built on
		// every call, and it is empty when the reply has no entries.
		for (String value : UNFSystem.getInstance().UNFGetUserTypeRestrictions(userType)) {
			restrictionsList.add(new Gson().fromJson(value, XbhUserRestriction.class));
		}
		return restrictionsList;
	}

	/**
	 * 获取用户列表
	 * @return 用户列表
	 */
	public List<XbhUserInfo> getUsers() {
		List<XbhUserInfo> userInfoList = new ArrayList<>();
		// Each returned string is one JSON-encoded XbhUserInfo, parsed in the order received.
		for (String userInfo : UNFSystem.getInstance().UNFGetUsers()) {
			userInfoList.add(new Gson().fromJson(userInfo, XbhUserInfo.class));
		}
		return userInfoList;
	}

	public boolean getWOLStatus() {
		return UNFSystem.getInstance().UNFGetWOLStatus();
	}

	public boolean getWOSStatus() {
		return UNFSystem.getInstance().UNFGetWOSStatus();
	}

	public boolean getWakeOnProximity() {
		return false;
	}

	public boolean gotoScreenUp() {
		return UNFSystem.getInstance().UNFGotoScreenUp();
	}

    /**
     * 进入休眠
     *
     * @return true - 成功， false - 失败
     */
	public boolean gotoSleep() {
		return UNFSystem.getInstance().UNFGotoSleep();
	}

	/**
	 * 查询当前用户是否有权限
	 * @param userCode - 用户ID
	 * @param userRestriction - 权限
	 * @return true - 有权限，false - 无权限
	 */
	public boolean hasUserRestriction(int userCode, String userRestriction) {
		return UNFSystem.getInstance().UNFHasUserRestriction(userCode, userRestriction);
	}

	/**
	 * 是否允许使用ADB
	 *
	 * @return true - 允许，false - 不允许
	 */
	public boolean isADBEnable() {
		return UNFSystem.getInstance().UNFIsADBEnable();
	}

	/**
	 * 对应应用是否支持多窗口
	 * @param intent - 应用信息
	 * @param winMode - 窗口模式
	 * @param isPrimary - 是否为左窗口(分屏模式)
	 */
	public boolean isAppSupportMultiWindowMode(Intent intent, int winMode, boolean isPrimary){
		// Same toUri(0) conversion, so intent must not be null.
		return UNFSystem.getInstance().UNFIsAppSupportMultiWindowMode(intent.toUri(0), winMode,isPrimary);
	}

	/**
	 * 获取调试模式状态
	 *
	 * @return true - 调试模式开启，false - 调试模式关闭
	 */
	public boolean isDebugEnable() {
		return UNFSystem.getInstance().UNFGetDebugEnable();
	}

	/**
	 * 检查是否有数字麦
	 * @return 是否有USB数字录音源
	 */
	public boolean isDigitalMicExist() {
		return UNFSystem.getInstance().isDigitalMicExist();
	}

	/**
	 * 检查是否有数字功放
	 * @return 是否有USB数字功放
	 */
	public boolean isDigitalSpkExist() {
		return UNFSystem.getInstance().isDigitalSpkExist();
	}

	/**
	 * 检查当前系统是否处于多窗口模式
	 */
	public boolean isInMultiWindowMode(){
		return UNFSystem.getInstance().isInMultiWindowMode();
	}

	public boolean isUsbKeyLock() {
		return false;
	}

	public int modifyUserPassword(int userCode, String oldPassword, String newPassword) {
		return UNFSystem.getInstance().UNFModifyUserPassword(userCode, oldPassword, newPassword);
	}

	public boolean mountUsb(String mode) {
		return UNFSystem.getInstance().mountUsb(mode);
	}

	/**
	 * 暂停/恢复录屏
	 * @param isPause
	 *      true - 暂停，false - 恢复
	 * @return true - 暂停/恢复 成功， false - 失败
	 */
    public boolean pauseScreenRecorder(boolean isPause){
		return UNFSystem.getInstance().pauseScreenRecorder(isPause);
	}

	/**
	 * 关机
	 * @return true - 关机成功，false - 关机失败
	 */
	public boolean powerOff() {
		return UNFSystem.getInstance().UNFPowerOff();
	}

	/**
	 * 重启
	 * @return true - 重启成功，false - 重启失败
	 */
	public boolean reboot() {
		return UNFSystem.getInstance().UNFReboot();
	}

	/**
	 * Removing before adding keeps each listener in the list only once. Registering it again moves
	 * it to the end, which changes the order callbacks are delivered in.
	 */
	public boolean registerNotifyListener(SystemNotifyListener listener) {
		synchronized (mSystemNotifyListenerList) {
			mSystemNotifyListenerList.remove(listener);
			mSystemNotifyListenerList.add(listener);
		}

		// 按键事件、OTA检查、多窗口回调、任务拖拽回调
		return UNFSystem.getInstance().UNFRegisterNotifyListener(24577, mUNFSystemNotifyListener) &&
				UNFSystem.getInstance().UNFRegisterNotifyListener(36864, mUNFSystemNotifyListener) &&
				UNFSystem.getInstance().UNFRegisterNotifyListener(24579, mUNFSystemNotifyListener) &&
				UNFSystem.getInstance().UNFRegisterNotifyListener(24580, mUNFSystemNotifyListener);
	}

	/**
	 * 删除用户
	 * @param userCode - 用户Code
	 */
	public int removeUser(int userCode) {
		return UNFSystem.getInstance().UNFRemoveUser(userCode);
	}

	/**
	 * 替换第三方应用Stack
	 * @param isFullScreen
	 *      true - 替换大屏，false - 替换小屏
	 * @param intent
	 *      替换stack信息，该stack信息有任务ID，通过ID找到Stack进行替换操作
	 * @return true-操作成功，false-操作失败，stack id无效，只有自带的SmartMultiWindow的应用才可以接收回调
	 */
	public boolean replaceSplitSreenStack(boolean isFullScreen, Intent intent){
		// Same toUri(0) conversion, so intent must not be null.
		return UNFSystem.getInstance().replaceSplitSreenWithStackId(isFullScreen, intent.toUri(0));
	}

	/**
	 * 重置用户密码
	 * @param taskId - 任务ID
	 * @param newPassword - 新密码
	 * @return 0	成功
	 *       -8	输入不满足强制要求
	 */
	public int resetUserPassword(int taskId, String newPassword) {
		return UNFSystem.getInstance().UNFResetUserPassword(taskId, newPassword);
	}

	/**
	 * 重置Tasks大小
	 */
	public boolean resizeTask(int taskId, int left, int top, int right, int bottom) {
		return UNFSystem.getInstance().UNFResizeTask(taskId, left, top, right, bottom);
	}

	public boolean restoreSystemSettings() {
		return UNFSystem.getInstance().UNFRestoreSystemSettings();
	}

	public boolean restoreUserSettings() {
		return UNFSystem.getInstance().UNFRestoreUserSettings();
	}

	/**
	 * 截取全屏图像
	 *
	 * @return true - 成功，false - 失败
	 */
	public boolean screenCaptureGlobal() {
		return UNFSystem.getInstance().UNFScreenCaptureGlobal();
	}

	/**
	 * 截取应用图像
	 *
	 * @return true - 成功，false - 失败
	 */
	public boolean screenCaptureLocal() {
		return UNFSystem.getInstance().UNFScreenCaptureLocal();
	}

	/**
	 * 截取区域图像
	 *
	 * @return true - 成功，false - 失败
	 */
	public boolean screenCaptureRegion() {
		return UNFSystem.getInstance().UNFScreenCaptureRegion();
	}

	public Bitmap screenShot() {
		Bitmap screenshotBitmap = null;
		try {
			// The middleware writes a capture file and returns its path. The whole file is read
			// into memory and taken as raw ARGB_8888 pixels with no header. Any IOException is
			// printed and null is returned, so callers must handle a null Bitmap.
			String cache = UNFSystem.getInstance().UNFScreenShotWithDirectory(null);
			PlatformLogUtil.d(TAG, "cache: " + cache);
			File file = new File(cache);
			FileInputStream fis = new FileInputStream(file);
			byte[] buffer = new byte[4096];
			int bytesRead;
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			while ((bytesRead = fis.read(buffer)) != -1) {
				output.write(buffer, 0, bytesRead);
			}
			byte[] dstArray = output.toByteArray();
			output.close();
			fis.close();
			if (dstArray != null) {
				PlatformLogUtil.d(TAG, "Get ScreenCapBuffer Len : " + dstArray.length);

				// Defaults to false when the property is unset, which gives the 1920x1080 size.
				boolean is_4k2k = UNFDatabase.getInstance().UNFGetBooleanSystemProperties(PERSYSTE_PROP_DISPLAY_4K2K, false);

				// The size comes only from the persist.sys.display.4k2k property, never from the
				// file. At 1920x1080x4 the buffer needs 8,294,400 bytes; when the property is
				// true, 3840x2160x4 needs 33,177,600 bytes.
				screenshotBitmap = Bitmap.createBitmap(is_4k2k ? 3840 : 1920, is_4k2k ? 2160 : 1080,
						Bitmap.Config.ARGB_8888);

				ByteBuffer byteBuffer = ByteBuffer.wrap(dstArray);
				// copyPixelsFromBuffer reads from the buffer's current position, so the position
				// is set to 0 first.
				byteBuffer.rewind();

				screenshotBitmap.copyPixelsFromBuffer(byteBuffer);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return screenshotBitmap;
	}

	/**
	 * 截取图像并保存到指定目录
	 *
	 * @return 截图文件路径
	 */
	public String screenShotWithDirectory(String directory) {
		return UNFSystem.getInstance().UNFScreenShotWithDirectory(directory);
	}

	/**
	 * 设置闹钟，定时上电
	 * @param alarmTime - alarmTime = UnixTime - (24*60*60)
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setAlarmTime(int alarmTime) {
		return UNFSystem.getInstance().UNFSetAlarmTime(alarmTime);
	}

	public boolean setAlarmTime(int hour, int minute, int second, int alarmStatus, boolean isReboot) {
		// The two leading arguments are always 0 in this overload. Only the time of day, status
		// and reboot flag come from the caller.
		return UNFSystem.getInstance().UNFSetAlarmTime(0, 0, hour, minute, second, alarmStatus, isReboot);
	}

	/**
	 * 是否允许安装apk
	 *
	 * @param enable
	 * 			true - 允许，false - 不允许
	 * @return true - 配置成功，false - 配置失败
	 */
	public boolean setApkInstallEnable(boolean enable) {
		return UNFSystem.getInstance().UNFSetForbidInstallAppsStatus(enable);
	}

	public boolean setBurnInModeState(boolean enable) {
		return UNFSystem.getInstance().UNFSetBurnInModeState(enable);
	}

	public boolean setCecAutoPowerOffEnable(boolean enable) {
		return UNFSystem.getInstance().UNFSetCecAutoPowerOffEnable(enable);
	}

	public boolean setCecAutoWakeUpEnable(boolean enable) {
		return UNFSystem.getInstance().UNFSetCecAutoWakeUpEnable(enable);
	}

	public boolean setCecEnable(boolean enable) {
		return UNFSystem.getInstance().UNFSetCecEnable(enable);
	}

	/**
	 * 设置Child Lock 功能的开/关状态
	 * @param enable
	 *      true - 使能打开，false - 使能关闭
	 * @return true - 配置成功， false - 配置失败
	 */
	public boolean setChildLockEnable(boolean enable) {
		return UNFSystem.getInstance().UNFSetChildLockState(enable);
	}

	public boolean setChildLockParam(int param) {
		return UNFSystem.getInstance().setChildLockParam(param);
	}

	/**
	 * 设置CPU时间
	 * @param runTime - 运行时间
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setChipRuntime(long runTime) {
		return UNFSystem.getInstance().UNFSetChipRuntime(runTime);
	}

	/**
	 * 设置系统默认数字麦
	 * @param name
	 *      usb device name
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setDefaultDigitalMic(String name) {
		// TextUtils.isEmpty covers both null and "". Either one returns false without reaching the
		// middleware.
		if (TextUtils.isEmpty(name)) {
			Log.d(TAG, "setDefaultDigitalMic , usbDevice is not valid");
			return false;
		}
		final boolean result = UNFSystem.getInstance().setDefaultDigitalMic(name);
		Log.d(TAG, "setDefaultDigitalMic , usbDevice = " + name + ", result = " + result);
		return result;
	}

	/**
	 * 设置系统默认数字功放
	 * @param name
	 *      usb device name
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setDefaultDigitalSpk(String name) {
		// TextUtils.isEmpty covers both null and "". Either one returns false without reaching the
		// middleware.
		if (TextUtils.isEmpty(name)) {
			Log.d(TAG, "setDefaultDigitalSpk , usbDevice is not valid");
			return false;
		}
		final boolean result = UNFSystem.getInstance().setDefaultDigitalSpk(name);
		Log.d(TAG, "setDefaultDigitalSpk , usbDevice = " + name + ", result = " + result);
		return result;
	}

	/**
	 * 设置系统环境变量
	 * @param key - 关键字, value - 值
	 * @return true - 设置成功, false - 设置失败
	 */
	public boolean setEnvironmentProp(String key, String value) {
		return UNFSystem.getInstance().UNFSetEnvironmentProp(key, value);
	}

	public boolean setEnvironmentTemperature(int environmentTemperature) {
		return false;
	}

	public boolean setFreezeControl(boolean enable) {
		return false;
	}

	public boolean setHallSensorEnable(boolean enable) {
		return UNFSystem.getInstance().UNFSetHallSensorEnable(enable);
	}

	public boolean setIRLockState(boolean enable) {
		return false;
	}

	public boolean setKeyLockState(boolean enable) {
		return false;
	}

	public boolean setMaxTouchCount(int maxTouchCount) {
		return false;
	}

	public boolean setMotionSensorEnable(boolean enable) {
		return UNFSystem.getInstance().UNFSetMotionSensorEnable(enable);
	}

	/**
	 * 设置OTA升级服务地址
	 * @param customAddress - 升级服务路径
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setOTAServerCustomAddress(String customAddress) {
		return UNFSystem.getInstance().UNFSetOTAServerAddress(customAddress);
	}

	/**
	 * 设置反馈通道
	 * @param eventType 	反馈类型
	 * @param listener		接收数据类对象
	 * @return true - 成功， false - 失败
	 */
	public boolean setOnDatabaseChangeListenner(int eventType, UNFSystemNotifyListener listener) {
		// The caller's listener is registered directly and never enters mSystemNotifyListenerList,
		// so unregisterNotifyListener does not remove it.
		return UNFSystem.getInstance().UNFRegisterNotifyListener(eventType, listener);
	}

	/**
	 * 使能液晶模组PM2.5传感器
	 *
	 * @param enable - true 使能 false 去能
	 * @return true - 配置成功， false - 配置失败
	 */
	public boolean setPM2P5SensorEnable(boolean enable) {
		return UNFSystem.getInstance().UNFSetPM2P5SensorEnable(enable);
	}

	/**
	 * 设置像素点检测的模式
	 * @param enable
	 *  true - 使能打开，false - 使能关闭
	 * @param mode：
	 *  0-正常像素点检测，1-增强像素点检测
	 * @return true - 开启或关闭像素点检测成功，false - 开启或关闭像素点检测失败
	 */
	public boolean setPixelDetectionMode(boolean enable, int mode){
		// getInstance() runs first so the singleton exists before the static UNFPixelDetectionMode
		// call. Its return value is not used.
		UNFSystem.getInstance();
		return UNFSystem.UNFPixelDetectionMode(enable,mode);
	}

	/**
	 * 配置开机模式
	 *
	 * @param mode - 开机模式
	 * @return true - 配置开机模式功能成功， false - 配置开机模式功能失败
	 */
	public boolean setPowerOnMode(EnumSystemPowerOnMode mode) {
		// The ordinal is what gets stored, so reordering the EnumSystemPowerOnMode constants
		// changes what stored values mean, here and in getPowerOnMode.
		return UNFSystem.getInstance().UNFSetPowerOnMode(mode.ordinal());
	}

	public void setPowerOnOff(int[] poweron, int[] poweroff) {
	}

	/**
	 * 配置日期模式开机和关机时间
	 * @param listPowerOn - 开机时间
	 * @param listPowerOff - 关机时间
	 * @return 具体参考 UNFSetPowerOnOffWithDate
	 */
	public boolean setPowerOnOffWithDate(int[] listPowerOn, int[] listPowerOff) {
		return UNFSystem.getInstance().UNFSetPowerOnOffWithDate(listPowerOn, listPowerOff);
	}

	/**
	 * 配置周模式开机关机时间
	 * @param weekly - 周
	 * @param listPowerOn - 开机时间
	 * @param listPowerOff - 关机时间
	 * @return 具体参考 UNFSetPowerOnOffWithWeekly
	 */
	public boolean setPowerOnOffWithWeekly(int[] weekly, int[] listPowerOn, int[] listPowerOff) {
		return UNFSystem.getInstance().UNFSetPowerOnOffWithWeekly(weekly, listPowerOn, listPowerOff);
	}

	public boolean setRS232Control(boolean enable) {
		return false;
	}

	/**
	 * 设置硬件设备RS232状态
	 * @param enable - true-开启, false-关闭
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setRS232Status(boolean enable) {
		return UNFSystem.getInstance().UNFSetRS232Enable(enable);
	}
	public boolean setScreenCastActivationCode(int index, String activationCode) {
		return UNFSystem.getInstance().setScreenCastActivationCode(index, activationCode);
	}
	public void setScreenOffTipEnable(boolean enable) {
		// Stored as the text "true" or "false", which getScreenOffTipEnable checks with contains.
		UNFDatabase.getInstance().UNFSetStringSystemProperties(PROPERTY_SCREENOFFTIP_ENABLE, Boolean.toString(enable));
	}
	public void setScreenOffTipState(boolean state) {
		// The state goes to its own property. No getter in this class reads it.
		UNFDatabase.getInstance().UNFSetStringSystemProperties(PROPERTY_SCREENOFFTIP_STATE, Boolean.toString(state));
	}
	public boolean setScreenRecorderSoundMode(int mode){ return UNFSystem.getInstance().setScreenRecorderSoundMode(mode);}
	/**
	 * 设置系统序列号
	 * @param serialNumber - 系统序列号
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setSerialNumber(String serialNumber) {
		return UNFSystem.getInstance().UNFSetSerialNumber(serialNumber);
	}

	/**
	 * 设置定时关机功能开启/关闭
	 *
	 * @param isEnable - true-开启、false-关闭
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setShutdownEnable(boolean isEnable) {
		return UNFSystem.getInstance().UNFSetShutdownEnable(isEnable);
	}

	/**
	 * 设置自动关机时间
	 *
	 * @param minutes - 时间，单位分钟
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setShutdownTime(int minutes) {
		return UNFSystem.getInstance().UNFSetShutdownTime(minutes);
	}

	/**
	 * 设置休眠时间（灭屏时间）
	 *
	 * @param minutes - 时间，单位分钟
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setSleepTime(int minutes) {
		return UNFSystem.getInstance().UNFSetSleepTime(minutes);
	}

	public boolean setSntpServerEnable(boolean enable) {
		return UNFSystem.getInstance().UNFSetSntpServerEnable(enable);
	}

	/**
	 * 设置小屏位置。X，Y为坐标起点。
	 * @param x - 为移动路程，单位根据安卓分辨率(a方向)
	 * @param y - 为移动路程，单位根据安卓分辨率(b方向)
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setSourceScreenOffset(int x, int y) {
		return UNFSystem.getInstance().UNFSetSourceScreenOffset(x, y);
	}

	/**
	 * 设置系统运行时长
	 * @param runTime - 运行时间
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setSystemRuntime(long runTime) {
		return UNFSystem.getInstance().UNFSetSystemRuntime(runTime);
	}

	/**
	 * 设置是否允许使用触摸
	 * @param enable - true - 允许，false - 不允许
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setTouchControl(boolean enable) {
		return UNFSystem.getInstance().UNFSetTouchControl(enable);
	}

	/**
	 * 设置硬件设备触碰感应是否开启
	 * @param enable - true-开启，false-关闭
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setTouchInductoinEnable(boolean enable) {
		return UNFSystem.getInstance().UNFSetTouchInductoinEnable(enable);
	}

	/**
	 * 添加当前显示层上触摸事件过滤区
	 * @param left - 区域左坐标
	 * @param top - 区域上坐标
	 * @param right - 区域右坐标
	 * @param bottom - 区域下坐标
	 * @return true - 添加成功，false - 添加失败
	 */
	public boolean setTouchMaskRegion(int left, int top, int right, int bottom, int isDynamic) {
		return UNFSystem.getInstance().UNFSetNonThroughTouchRegion(left, top, right, bottom, isDynamic);
	}

	/**
	 * 设置手指按下/抬起状态
	 *
	 * @param buttonIndex - 手指-1或者次指-2
	 * @param state - 按下/抬起状态（-1=抬起 1=按下 0=初始状态）
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setTouchState(int buttonIndex, int state) {
		return UNFSystem.getInstance().UNFSetTouchState(buttonIndex, state);
	}

	/**
	 * 手势使能开关
	 * @param enable - true - 开，false - 关
	 * @return true - 配置成功，false - 配置失败
	 */
	public boolean setTwoFingerGestureEnable(boolean enable) {
		return UNFSystem.getInstance().UNFSetTwoFingerGestureEnable(enable);
	}

	/**
	 * 设置硬件设备USB开闭状态
	 * @param enable - true - 开启，false - 关闭
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setUsbEnable(boolean enable) {
		return UNFSystem.getInstance().UNFSetUsbEnable(enable);
	}

	public boolean setUsbKeyLock(boolean enable) {
		return false;
	}

	public boolean setUsbKeyLockedEnable(boolean enable) {
		return false;
	}
	/**
	 * 设置用户类型的所有权限
	 * @param userType - 用户类型
	 * @param restrictions - 权限数组
	 */
	public int setUserTypeRestrictions(String userType, List<XbhUserRestriction> restrictions) {
		ArrayList<String> list = new ArrayList<>();
		// This is the inverse of getUserTypeRestrictions: one JSON string per restriction. A null
		// restrictions list throws NullPointerException; an empty list sends an empty list.
		for (XbhUserRestriction userRestriction : restrictions) {
			list.add(new Gson().toJson(userRestriction));
		}
		return UNFSystem.getInstance().UNFSetUserTypeRestrictions(userType, list);
	}

	/**
	 * 设置WOL开机唤醒模式
	 * @param enable - true - 启用，false - 禁用
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setWOLStatus(boolean enable) {
		return UNFSystem.getInstance().UNFSetWOLStatus(enable);
	}

	/**
	 * 设置WOS开机唤醒模式
	 * @param enable - true - 启用，false - 禁用
	 * @return true - 设置成功，false - 设置失败
	 */
	public boolean setWOSStatus(boolean enable) {
		return UNFSystem.getInstance().UNFSetWOSStatus(enable);
	}

	public boolean setWakeOnProximity(boolean enable) {
		return false;
	}

	/**
	 * 休眠
	 * @return true - 进入休眠，false - 进入休眠失败
	 */
	public boolean sleep() {
		// Makes the same middleware call as gotoSleep.
		return UNFSystem.getInstance().UNFGotoSleep();
	}

	/**
	 * 进入自由窗口模式
	 * @param intent -- 启动自由窗口的应用信息
	 * @param left   -- 小窗口左边界
	 * @param right  -- 小窗口右边界
	 * @param top    -- 小窗口上边界
	 * @param bottom -- 小窗口下边界
	 * @return true--调用成功，false--调用失败，多窗口功能未启用
	 */
	public boolean startFreedomMode(Intent intent, int left, int top, int right, int bottom){
		// Same toUri(0) conversion, so intent must not be null.
		return UNFSystem.getInstance().UNFStartFreedomMode(intent.toUri(0), left, top, right, bottom);
	}

	/**
	 * 开启录屏功能
	 * @param width  录屏宽度
	 * @param height 录屏高度
	 * @param bitRate  录屏码流 画质
	 * @param path   录屏后文件存放路径
	 * @return true - 录屏开启成功，false - 录屏开启失败
	 */
	public boolean startScreenRecorder(int width, int height, int bitRate, String path){
		return UNFSystem.getInstance().startScreenRecorder(width, height, bitRate, path);
	}

	/**
	 * 启动分屏功能
	 * @param isFullscreen
	 *      true - 左边是大屏幕，false - 左边是小屏幕
	 * @param intent
	 *      启动的分屏应用信息
	 * @return true-成功，false-失败，功能未启用，多窗口未启动
	 */
	public boolean startSplitScreenMode(boolean isFullscreen, Intent intent){
		// Same toUri(0) conversion, so intent must not be null.
		return UNFSystem.getInstance().startSplitScreenMode(isFullscreen, intent.toUri(0));
	}

	/**
	 * 关闭录屏功能
	 * @return true - 录屏关闭成功，false - 录屏关闭失败
	 */
	public boolean stopScreenRecorder(){
		return UNFSystem.getInstance().stopScreenRecorder();
	}

	/**
	 * 互换指定displayid下的 分屏或者自由窗口
	 * @return true-成功，false-失败
	 */
	public boolean swapDockedAndFullscreenStack(){
		return UNFSystem.getInstance().swapDockedAndFullscreenStack();
	}

	/**
	 * 切换小窗口的大小
	 * @param displayId   -- 要切换的窗口id,0为主屏,1为副屏
	 * @param avoidStatus -- 是否不迭示避状态栏,true：不迭示，false：迭示
	 * @param mode        -- 切换的大小，0:小，1:中，2:大
	 * @return true--调用成功，false--调用失败，多窗口功能未启用
	 */
	public boolean switchFreeFormWindowMode(int displayId, boolean avoidStatus, int mode){
		return UNFSystem.getInstance().UNFSwitchFreeFormWindowMode(displayId, avoidStatus, mode);
	}

	/**
	 * 切换用户
	 * @param taskId - 需要切换的用户ID
	 * @param password - 用户密码
	 * @return 0	成功
	 *       -5	切换失败
	 */
	public int switchUser(int taskId, String password) {
		return UNFSystem.getInstance().UNFSwitchUser(taskId, password);
	}

	public boolean unregisterNotifyListener(SystemNotifyListener listener) {
		synchronized (mSystemNotifyListenerList) {
			if (mSystemNotifyListenerList == null) {
				PlatformLogUtil.d(TAG,
						"unregisterNotifyListener [ERROR]: mSystemNotifyListenerList is null.");
				return false;
			}
			// Returns true whether or not the listener was in the list.
			mSystemNotifyListenerList.remove(listener);

			// The shared middleware listener is dropped only when the last listener leaves. This
			// call takes no message id.
			if (mSystemNotifyListenerList.size() == 0) {
				UNFSystem.getInstance().UNFUnregisterNotifyListener(mUNFSystemNotifyListener);
			}

			return true;
		}
	}

	public boolean updateSystem(String path, boolean reboot) {
		// Logs the arguments before delegating. The three-argument overload also passes the tips
		// flag.
		PlatformLogUtil.d(TAG, "path=" + path + ", isReboot = " + reboot);
		return UNFSystem.getInstance().UNFUpdateSystemExt(path, reboot);
	}

	public boolean updateSystem(String path, boolean reboot, boolean tips) {
		PlatformLogUtil.d(TAG, "path=" + path + ", isReboot = " + reboot + ", showTips = " + tips);
		return UNFSystem.getInstance().UNFUpdateSystemExt(path, reboot, tips);
	}

	/**
	 * 更新用户信息：包括用户名、用户权限等；密码更新请参考modifyUserPassword和resetUserPassword
	 * @param user - 用户信息
	 * @return	0	成功
	 */
	public int updateUser(XbhUserInfo user) {
		// Serialized the same way as in createUser.
		String params = new Gson().toJson(user);
		return UNFSystem.getInstance().UNFUpdateUser(params);
	}

	/**
	 * 验证用户密码
	 * @param taskId - 任务ID
	 * @param password - 密码
	 * @return 0	成功
	 *       -6	密码不对
	 */
	public int verifyUserPassword(int taskId, String password) {
		return UNFSystem.getInstance().UNFVerifyUserPassword(taskId, password);
	}

	/**
	 * One instance is shared by every registration, so register and unregister refer to the same
	 * object. Each message goes to all listeners in list order. Message ids other than the four
	 * cases are ignored.
	 */
	private final UNFSystemNotifyListener mUNFSystemNotifyListener = new UNFSystemNotifyListener() {
		@Override
		public void notifyMessage(int msgId, int arg0, int arg1, int arg2, List<String> list) {

			switch (msgId) {
				case 36864: // OTA检查进度
					// Listener callbacks run while this monitor is held.
					synchronized (mSystemNotifyListenerList) {
						if (!mSystemNotifyListenerList.isEmpty()) {
							for (SystemNotifyListener listener : mSystemNotifyListenerList) {
								listener.onLocalOtaCheckProgress(arg0, arg1, list);
							}
						}
					}
					break;

				case 24577: // 按键事件
					synchronized (mSystemNotifyListenerList) {
						if (!mSystemNotifyListenerList.isEmpty()) {
							for (SystemNotifyListener listener : mSystemNotifyListenerList) {
								listener.onKeyEventCallBack(arg0, arg1);
							}
						}
					}
					break;

				case 24579: // 多窗口回调
					synchronized (mSystemNotifyListenerList) {
						if (!mSystemNotifyListenerList.isEmpty()) {
							for (SystemNotifyListener listener : mSystemNotifyListenerList) {
								listener.onMultiWindowCallBack(arg0, arg1);
							}
						}
					}
					break;
				case 24580: // 任务拖拽回调
					synchronized (mSystemNotifyListenerList) {
						if (!mSystemNotifyListenerList.isEmpty()) {
							for (SystemNotifyListener listener : mSystemNotifyListenerList) {
								listener.onTaskDragAction(arg0, arg1, arg2, list);
							}
						}
					}
					break;

				default:
					break;
			}
		}
	};

	/**
	 * Read with a default of "true" in getScreenOffTipEnable.
	 */
	private static final String PROPERTY_SCREENOFFTIP_ENABLE = "sys.xbh.screenofftip.enable";
	private static final String PROPERTY_SCREENOFFTIP_STATE = "sys.xbh.screenofftip.state";

	/**
	 * Read with a default of false. It selects the 1080p or 4K bitmap size in screenShot.
	 */
	private static final String PERSYSTE_PROP_DISPLAY_4K2K = "persist.sys.display.4k2k";

}
