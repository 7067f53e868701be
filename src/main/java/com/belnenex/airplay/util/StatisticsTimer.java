/*
 * Holds startup timestamps in static fields fed by setters, and printStatistics logs five elapsed
 * spans built from them as one debug message. Because the fields are static, every caller shares
 * one set of timestamps, and each value stays until its setter is called again.
 */
package com.belnenex.airplay.util;

import unnamed.Logger;

public class StatisticsTimer {
	
	private static final String TAG = "StatisticsTime";
	
	private static long activityLaunchTime;
	private static long activityStartedTime;
	private static long frameStartTime;
	private static long codecCreateStart;
	private static long codecCreateEnd;
	private static long frameShownTime;
	private static long frameReceivedTime;
	private static long viewCreateStart;
	private static long viewCreateEnd;
	
	/**
	 * Each span is end minus start and is printed with an ms label, so every setter should get
	 * times from the same millisecond clock. Only the activity span is clamped: launch 1000 and
	 * started 1250 print 250, while started 0 prints 0 instead of -1000. The other spans print
	 * negative when their end is unset. Both frame spans are measured from frameStartTime.
	 */
	public static void printStatistics(String client) {
		StringBuilder builder = new StringBuilder();
		{
			
			builder.append(String.format("\r\n----------------Client = %s--------------------\r\n", client));
			builder.append(String.format("Activity Start Waste time = %d ms\r\n", activityStartedTime - activityLaunchTime >= 0 ? activityStartedTime - activityLaunchTime : 0L ));			
			builder.append(String.format("View Create Waste time = %d ms\r\n", viewCreateEnd -  viewCreateStart));
			builder.append(String.format("Codec Create Waste time = %d ms\r\n", codecCreateEnd -  codecCreateStart ));
			builder.append(String.format("Frame Receive Waste time = %d ms\r\n", frameReceivedTime - frameStartTime));
			builder.append(String.format("Frame Show Waste time = %d ms\r\n", frameShownTime - frameStartTime));
		}
		Logger.debug(TAG, builder.toString());
	}
	
	
	
	public static void setActivityStartedTime(long time) {
		activityStartedTime = time;
	}



	public static void setActivityLaunchTime(long time) {
		activityLaunchTime = time;
	}

	public static void setFrameStartTime(long time) {
		frameStartTime = time;
	}
	
	public static void setCodecCreateStart(long time) {
		codecCreateStart = time;
	}
	
	public static void setCodecCreateEnd(long time) {
		codecCreateEnd = time;
	}
	
	public static void setFrameShownTime(long time) {
		frameShownTime = time;
	}
	
	public static void setFrameReceivedTime(long time) {
		frameReceivedTime = time;
	}

	public static void setViewCreateStart(long time) {
		viewCreateStart = time;
	}

	public static void setViewCreateEnd(long time) {
		viewCreateEnd = time;
	}
}
