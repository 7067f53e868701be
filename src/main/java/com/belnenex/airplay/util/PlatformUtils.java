/*
 * Detects the device's video chip family and, where it can, the exact chip, once when the class
 * loads, and exposes the result through static getters. The static initializer walks the platform
 * codec list. A codec name with a known prefix sets a family flag and chipTag, and for most
 * families checkBuildProperties then runs 22 build strings through that family's check method to
 * set a per-chip flag and refine chipTag. The family and chip flags are only ever set to true.
 * Separately, is4kCapable asks a hardware decoder for its largest AVC size on first use and caches
 * the answer.
 */
package com.belnenex.airplay.util;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Locale;

import unnamed.Logger;

public final class PlatformUtils {

	
	public static final String TAG = "PlatformUtils";
    /**
     * Case-sensitive prefix test on the raw name: unlike detectPlatformFromCodecs, nothing is
     * lower-cased here, so a name starting "omx." fails.
     */
    private static boolean isOmxCodec(String codecName) {
        return codecName.startsWith("OMX.");
    }
    
    /**
     * Returns {width, height} from the first decoder in codec-list order that passes isOmxCodec
     * and lists mimeType, compared case-insensitively, with video capabilities; other decoders are
     * never compared. Below API 23, when no such decoder exists, or when any query throws, it
     * returns {1920, 1080}. Every path returns a two-element array.
     */
    private static int[] queryMaxResolution(String mimeType) {
    	if (Build.VERSION.SDK_INT >= 23) {
    		try {
    			for (int i = 0, count = MediaCodecList.getCodecCount(); i < count; i++) {
    				MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
    				String name = codecInfo.getName();
    				if (!codecInfo.isEncoder() && isOmxCodec(name)) {
    					String[] types = codecInfo.getSupportedTypes();
    					for (String type : types) {
    						if (type.equalsIgnoreCase(mimeType)) {
    							// A listed type with no capabilities or no video capabilities is
    							// skipped, and the search goes on to the next type and codec.
    							MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(mimeType);
    							if (codecCapabilities != null) {
    								MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
    								if (videoCapabilities != null) {
    									// The largest width and the largest height are read from
    									// two separate ranges.
    									int maxWidth = videoCapabilities.getSupportedWidths().getUpper();
    									int maxHeight = videoCapabilities.getSupportedHeights().getUpper();
    									Logger.debug(TAG,"maxWidth = " + maxWidth + " maxHeight = " + maxHeight);
    									return new int[] {maxWidth, maxHeight};
    								}
    							}
    						}
    					}
    				}
    			}
    		} catch (Exception e) {
    			// The failure is only printed, and the method falls through to the default size.
    			e.printStackTrace();
    		}
    	}

    	// Full-HD default; is4kCapable counts it as not 4K, since 1920*1080 = 2,073,600 is below
    	// 3840*2160 = 8,294,400.
    	return new int[] {1920, 1080};
    }
    
    
    /**
     * Product codes that isSpecialPlatform compares with productCode; interface fields are
     * implicitly public static final.
     */
    interface ProductIds {
    	String PRODUCT_KTC_HAOLI_PRO = "ktc_haoli_pro";
    }
	
    private static PlatformUtils instance;
    
    /**
     * Lazily creates one shared instance on the first call; the instance holds nothing of its own,
     * since every field is static.
     */
    public static PlatformUtils getInstance() {
    	if (instance == null) {
    		instance = new PlatformUtils();
    	}
    	return instance;
    }

    /**
     * Cache for is4kCapable: -1 means not yet queried, 1 means capable, 0 means not.
     */
    private static int uhdCapability = -1 ;
    
	/**
	 * While null or empty, isProductCodeEmpty returns true; while null, the product-code test in
	 * isSpecialPlatform is false.
	 */
	private static String productCode;
    /**
     * Starts as "<Unknown>", becomes a family tag when a codec prefix matches, then may be
     * overwritten by a check method's chip tag; the last match wins.
     */
    private static String chipTag;
    private static int spareIntB;
    private static int spareIntC;
    private static int spareIntD;
    private static String spareStringE = "N/A";
    private static String spareStringF = "N/A";
    private static String spareStringG = "N/A";
    private static String spareStringH = "N/A";
    private static String spareStringI = "N/A";
    private static boolean mtk9666;
    private static boolean mtk9653;
    private static boolean mtk5680;//联发科 5680
    private static boolean mtk9255;//MStar 9255 
    private static boolean mtk9632;//MStar 9632
    private static boolean mtk9970;//联发科 9970
    private static boolean mtk9950;//联发科 9950
    private static boolean mStar828;
    private static boolean mStar848;
    private static boolean mStar7642;
    private static boolean mStar648;
    private static boolean mStar7332;
    private static boolean hiSiliconV560;
    private static boolean rockchip3229;
    private static boolean hiSiliconV551;
    private static boolean hiSiliconV510;
    private static boolean hiSiliconV811;
    private static boolean hiSiliconV810;
    private static boolean rockchip3399;
    private static boolean rockchip3288;
    private static boolean rockchip356x;
    private static boolean rockchip3588;
    /**
     * Family flags, set only from codec name prefixes in detectPlatformFromCodecs; each check
     * method does nothing unless its own family flag is already set.
     */
    private static boolean rockchip;
    private static boolean hiSilicon;
    private static boolean mStar;
    private static boolean mediaTek;
    private static boolean intel;
    private static boolean allwinner;
    private static boolean realtek;
    private static boolean realtek2851;
    private static boolean realtek2853;
    private static boolean qtiChip;
    private static boolean amlogic963;
    private static boolean amlogic972;
    private static boolean amlogic311d;
    private static boolean amlogic982;
    /**
     * Assigned from hasCvteProperties by checkMtk on a "9950" or "9970" match; read only by
     * isMtk9950Supported.
     */
    private static boolean cvteChip;
    private static boolean amlogic;
    private static boolean isOmxCodecGk6780;

    static {
        // Detection runs once, at class initialization, so every static getter already reflects it
        // on first use; an exception escaping here makes the class fail to initialize.
        detectPlatformFromCodecs();
    }
    
    public static boolean isMStar648() {
        return mStar648;
    }
    public static boolean isMStar7332() {
        return mStar7332;
    }
    public static boolean isMStar7642() {
        return mStar7642;
    }
    public static boolean isMStar828() {
        return mStar828;
    }
    public static boolean isMStar848() {
        return mStar848;
    }
    public static boolean isMediaTek() {
        return mediaTek;
    }
    public static boolean isMtk5680() {
        return mtk5680;
    }
    public static boolean isMtk9255() {
        return mtk9255;
    }
    public static boolean isMtk9950() {
        return mtk9950;
    }
    /**
     * True only when checkMtk matched "9950" and, at that moment, hasCvteProperties found one of
     * its two properties non-empty.
     */
    public static boolean isMtk9950Supported(){
        return cvteChip && mtk9950;
    }
    public static boolean isMtk9970() {
        return mtk9970;
    }
    public static boolean isMtk9632() {
        return mtk9632;
    }
    public static boolean isMtk9653() {
        return mtk9653;
    }
    public static boolean isMtk9666() {
        return mtk9666;
    }
    
    /** Allwinner decoders are too weak for Android senders' streams, which are decoded in software. */
    public static boolean isIosSoftDecodePlatform() {
        return allwinner;
    }

    /** MediaTek TVs run their own screen mirroring, which must pause while the mirror screen is in front. */
    public static boolean needsMirrorSwitch() {
        return mediaTek;
    }

    /** RK3588 boards drive their output at 60 Hz whatever the EDID says. */
    public static boolean isFixed60Fps() {
        return rockchip3588;
    }

    /** RK3229 decoders keep up only at film rate. */
    public static boolean isLowFpsPlatform() {
        return rockchip3229;
    }

    /** Allwinner boards decode slowly in software too. */
    public static boolean isSoftDecodeLimited() {
        return allwinner;
    }

    /** Amlogic 963 decoders are capped at 30 fps. */
    public static boolean isFpsCappedAt30() {
        return amlogic963;
    }

    /**
     * True for rockchip3399, hiSiliconV811, hiSiliconV810 or allwinner, or when productCode equals
     * the constant; calling equals on the constant lets a null productCode give false rather than
     * throw.
     */
    public static boolean isSpecialPlatform(){

        return rockchip3399 || hiSiliconV811 || hiSiliconV810 ||
                PlatformUtils.ProductIds.PRODUCT_KTC_HAOLI_PRO.equals(productCode)
                || allwinner; 
	}
	public static boolean isAllwinner() {
		return allwinner;
	}
    public static boolean isQtiChip() {
        return qtiChip;
    }
    public static boolean isRockchip3229() {
        return rockchip3229;
    }
    public static boolean isRealtek2851() {
        return realtek2851;
    }
    public static boolean isRealtek2853() {
        return realtek2853;
    }
    public static boolean isRockchip() {
        return rockchip;
    }
    public static boolean isRockchip3399() {
        return rockchip3399;
    }
    public static boolean isRockchip356x() {
        return rockchip356x;
    }
    public static boolean isRockchip3588() {
        return rockchip3588;
    }
    public static boolean isRockchip3288() {
        return rockchip3288;
    }
    /**
     * Queries the decoder only on the first call, then answers from uhdCapability. The
     * width-height product decides: a decoder reporting 4096 by 2176 gives 8,912,896, at least
     * 8,294,400, so true; 3840 by 2160 also qualifies, and the 1920 by 1080 fallback does not.
     */
    public static boolean is4kCapable() {
        if (uhdCapability == -1) {
            int[] res = queryMaxResolution("video/avc");
            if (res[0] * res[1] >= (3840 * 2160)) {
                uhdCapability = (1);
            } else {
            	uhdCapability = (0);
            }
        }
        return uhdCapability == 1;
    }
    
	public static boolean isAmlogic311d() {
		return amlogic311d;
	}

	public static boolean isAmlogic972() {
		return amlogic972;
	}
	
	public static boolean isAmlogic963() {
		return amlogic963;
	}
	
	public static boolean isAmlogic982() {
		return amlogic982;
	}
	
	public static boolean isAmlogic() {
		return amlogic;
	}

	public static boolean isGk6780() {
		return isOmxCodecGk6780;
	}
	
	public static boolean isHiSiliconV510(){
        return hiSiliconV510;
    }
	
	public static boolean isHiSiliconV551() {
		return hiSiliconV551;
	}
	
	public static boolean isHiSiliconV560(){
        return hiSiliconV560;
    }
	
	public static boolean isHiSiliconV811(){
        return hiSiliconV811;
	}
	
	public static boolean isHiSilicon() {
		return hiSilicon;
	}
	
	public static boolean isIntel() {
		return intel;
	}
	
	public static String getChipTag() {
		return chipTag;
	}
	
	public static boolean isMStar() {
		return mStar;
	}
    
	/**
	 * Tests one build string, lower-cased, against markers in a fixed priority: "amlt963", then
	 * "972", then "311d" or "t7_an400", then "982". The first hit sets its flag and returns true,
	 * which ends checkBuildProperties' scan. Example: "T7_AN400" lower-cases to "t7_an400", so
	 * amlogic311d is set. Returns false when the amlogic flag is unset or prop is null or empty.
	 */
	private static boolean checkAmlogic(String prop) {
		if (amlogic && !TextUtils.isEmpty(prop)) {
			// Lower-casing makes the marker tests case-insensitive; the check methods below do the
			// same.
			prop = prop.toLowerCase(Locale.getDefault());
			if (prop.contains("amlt963")) {
				amlogic963 = true;
				Logger.info(TAG, "checkAmlogic"+"isAmlogic963");
			} else if (prop.contains("972")) {
				amlogic972 = true;
				Logger.info(TAG, "checkAmlogic"+"isAmlogic972");
			} else if (prop.contains("311d") || prop.contains("t7_an400")) {
				amlogic311d = true;
				Logger.info(TAG, "checkAmlogic"+"isAmlogic311d");
			} else if (prop.contains("982")) {
				amlogic982 = true;
				Logger.info(TAG, "checkAmlogic"+"isAmlogic982");
			} else {
				return false;
			}
			return true;
		}
		return false;
	}


	/**
	 * True when productCode is null or the empty string.
	 */
	public static boolean isProductCodeEmpty(){
    	return TextUtils.isEmpty(productCode);
	};
	
	/**
	 * Gathers four Build fields and eighteen system properties, then passes them in array order to
	 * the check method of the first set family flag, trying rockchip, hiSilicon, mStar, mediaTek,
	 * amlogic, realtek in that order. It returns true on the first final match, leaving later
	 * entries unread, so array order sets the priority among properties. A false result can still
	 * leave flags and chipTag changed by non-final matches.
	 */
	private static boolean checkBuildProperties() {
		String[] props = new String[22];
		props[0] = Build.PRODUCT;
		props[1] = Build.DEVICE;
		props[2] = Build.BOARD;
		props[3] = Build.MODEL;
		// Each lookup passes null as its default; every check method handles null or empty entries
		// through TextUtils.isEmpty.
		props[4] = PropertyStore.get("ro.serialno", null);
        props[5] = PropertyStore.get("ro.vt.hardware_model", null);
		props[6] = PropertyStore.get("ro.board.platform", null);
		props[7] = PropertyStore.get("ro.build.product", null);
		props[8] = PropertyStore.get("ro.build.fingerprint", null);
		props[9] = PropertyStore.get("ro.product.device", null);
		props[10] = PropertyStore.get("ro.product.name", null);
        props[11] = PropertyStore.get("ro.device.platform", null);
        props[12] = PropertyStore.get("ro.fota.platform", null);
        props[13] = PropertyStore.get("ro.vendor.sdkversion", null);
        props[14] = PropertyStore.get("ro.product.board.type", null);
        props[15] = PropertyStore.get("ro.product.chip.type", null);
        props[16] = PropertyStore.get("ro.product.lamy.model", null);
        props[17] = PropertyStore.get("com.ktc.boxlight.board", null);
        props[18] = PropertyStore.get("ro.product.chip.model", null);
        props[19] = PropertyStore.get("ro.product.ota.model", null);
        props[20] = PropertyStore.get("ro.build.display.id", null);
        props[21] = PropertyStore.get("persist.odm.tpv.sys.modelname",null);
        
		// Logs all 22 gathered values in one debug line.
		Logger.debug(TAG, "checkBuild " + Arrays.toString(props));
		
		if (rockchip) {
			for (String prop: props) {
				if (checkRockchip(prop)) {
					return true;	
				}
			}
		} else if (hiSilicon) {
			for (String prop: props) {
				if (checkHiSilicon(prop)) {
					return true;	
				}
			}
		} else if (mStar) {
			for (String prop: props) {
				if (checkMStar(prop)) {
					return true;	
				}
			}
		} else if (mediaTek) {
			for (String prop: props) {
				if (checkMtk(prop)) {
					return true;	
				}
			}
		} else if (amlogic) {
			for (String prop: props) {
				if (checkAmlogic(prop)) {
					return true;	
				}
			}
		} else if (realtek) {
		    for (String prop : props) {
                if (checkRealtek(prop)) {
                    return true;
                }
            }
		}
		return false;
	}

    /**
     * Exact, case-sensitive comparison of Build.BOARD, counted only when the mStar flag is set.
     */
    public static boolean isBigfishBoard(){
        return mStar && "bigfish".equals(Build.BOARD);
    }

    /**
     * True when either ro.cvte.ic or ro.cvte.flavor.name is non-empty; the properties are re-read
     * on every call.
     */
    private static boolean hasCvteProperties() {
        String cvteIC = PropertyStore.get("ro.cvte.ic", null);
        String cvteFlavor = PropertyStore.get("ro.cvte.flavor.name", null);
        return !TextUtils.isEmpty(cvteIC) || !TextUtils.isEmpty(cvteFlavor);
    }

	/**
	 * "3751v510", "3751v551" and "3751v811" are final matches that return true. "3751v810" and
	 * "3751v560" set their flag and tag and return false, so a later entry can set a second flag
	 * and replace chipTag.
	 */
	private static boolean checkHiSilicon(String prop) {
		if (hiSilicon && !TextUtils.isEmpty(prop)) {
			prop = prop.toLowerCase(Locale.getDefault());
			if (prop.contains("3751v510")) {
				hiSiliconV510 = true;
				chipTag = "<HiSiliconV510>";
				Logger.info(TAG, "checkHiSilicon"+"isHiSiliconV510");
			} else if (prop.contains("3751v551")) {
				hiSiliconV551 = true;
				Logger.info(TAG, "checkHiSilicon"+"isHiSiliconV551");
				chipTag = "<HiSiliconV551>";
			} else if (prop.contains("3751v811")) {
				hiSiliconV811 = true;
				chipTag = "<HiSiliconV811>";
				Logger.info(TAG, "checkHiSilicon"+"isHiSiliconV811");
			} else if (prop.contains("3751v810")) {
				hiSiliconV810 = true;
				chipTag = "<HiSiliconV810>";
				Logger.info(TAG, "checkHiSilicon"+"isHiSiliconV810");
				// flagged, but the remaining properties are still scanned
				return false;
			} else if (prop.contains("3751v560")) {
				hiSiliconV560 = true;
				chipTag = "<HiSiliconV560>";
				Logger.info(TAG, "checkHiSilicon"+"isHiSiliconV560");
				// flagged, but the remaining properties are still scanned
				return false;
			} else {
				return false;
			}
			return true;
		}
		return false;
	}

    /**
     * "rk3288" and "rk3399" are final matches. "3229", "rk356" and "rk358" set their flag and tag
     * without ending the scan; "3229" matches the bare digits with no "rk" before them. Example:
     * an entry "rk3566" contains "rk356", so rockchip356x is set and chipTag becomes
     * "<Rockchip356x>", and the next entry is still checked.
     */
    private static boolean checkRockchip(String prop) {
        if (rockchip && !TextUtils.isEmpty(prop)) {
            prop = prop.toLowerCase(Locale.getDefault());
            if (prop.contains("rk3288")) {
                rockchip3288 = true;
                chipTag = "<Rockchip3288>";
                Logger.info(TAG, "checkRockchip"+"isRockchip3288");
            } else if (prop.contains("rk3399")) {
                rockchip3399 = true;
                chipTag = "<Rockchip3399>";
                Logger.info(TAG, "checkRockchip"+"isRockchip3399");
            } else if (prop.contains("3229")) {
                rockchip3229 = true;
                chipTag = "<Rockchip3229>";
                Logger.info(TAG, "checkRockchip"+"Rockchip3229");
                // flagged, but the remaining properties are still scanned
                return false;
            } else if (prop.contains("rk356")) {
                rockchip356x = true;
                chipTag = "<Rockchip356x>";
                Logger.info(TAG, "checkRockchip"+"Rockchip356x");
                // The same non-final result as the 3229 branch; a later entry may set another flag
                // too.
                return false;
            } else if (prop.contains("rk358")) {
                rockchip3588 = true;
                chipTag = "<Rockchip3588>";
                Logger.info(TAG, "checkRockchip"+"Rockchip3588");
                return false;
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

	/**
	 * Markers are tried in order "828", "848", "648", "7642", "7332", "9255", "9632", "mt5872",
	 * "9653", and only the first hit in an entry counts. An entry containing both "648" and "9632"
	 * sets only mStar648. The last four set mtk-named flags even though this method runs only
	 * under the mStar family, and "7332" is the only non-final match.
	 */
	private static boolean checkMStar(String prop) {
		if (mStar && !TextUtils.isEmpty(prop)) {
			prop = prop.toLowerCase(Locale.getDefault());
			if (prop.contains("828")) {
				mStar828 = true;
				chipTag = "<MStar828>";
				Logger.info(TAG, "checkMStar"+" isMStar828");
			} else if (prop.contains("848")) {
				mStar848 = true;
				chipTag = "<MStar848>";
				Logger.info(TAG, "checkMStar"+"isMStar848");
			} else if (prop.contains("648")) {
				mStar648 = true;
				chipTag = "<MStar648>";
				Logger.info(TAG, "checkMStar"+"isMStar648");
			} else if (prop.contains("7642")) {
				mStar7642 = true;
				chipTag = "<mstar7642>";
				Logger.info(TAG, "checkMStar"+" mstar7642");
			} else if (prop.contains("7332")) {
				mStar7332 = true;
				chipTag = "<mstar7332>";
				Logger.info(TAG, "checkMStar"+" mstar7332");
				// flagged, but the remaining properties are still scanned
				return false;
			} else if (prop.contains("9255")) {
				mtk9255 = true;
				chipTag = "<mtk9255>";
				Logger.info(TAG, "checkMStar"+" mtk9255");
			} else if (prop.contains("9632")) {
				mtk9632 = true;
				chipTag = "<mtk9632>";
				Logger.info(TAG, "checkMStar"+" mtk9632");
			} else if (prop.contains("mt5872")) {
				mtk9666 = true;
				chipTag = "<mtk9666>";
				Logger.info(TAG, "checkMStar"+" mtk9666");
			} else if (prop.contains("9653")) {
				mtk9653 = true;
				chipTag = "<mtk9653>";
				Logger.info(TAG, "checkMStar"+" mtk9653");
			} else {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * "9950", then "9970", then "5680", all final matches.
	 */
	private static boolean checkMtk(String prop) {
		if (mediaTek && !TextUtils.isEmpty(prop)) {
			prop = prop.toLowerCase(Locale.getDefault());
			if (prop.contains("9950")) {
				// cvteChip is recorded with the chip flag, so isMtk9950Supported sees both from
				// the same match.
				cvteChip = hasCvteProperties();
				mtk9950 = true;
				chipTag = "<mtk9950>";
				Logger.info(TAG, "checkMTk"+" mtk9950");
			} else if (prop.contains("9970")) {
				cvteChip = hasCvteProperties();
				mtk9970 = true;
				chipTag = "<mtk9970>";
				Logger.info(TAG, "checkMTk"+" mtk9970");
			} else if (prop.contains("5680")) {
				mtk5680 = true;
				chipTag = "<5680>";
				Logger.info(TAG, "checkMTk"+" 5680");
			} else {
				return false;
			}
			return true;
		}
		return false;
	}

    /**
     * "rtk2853" is tested before "2851", and both are final matches. chipTag is not touched, so it
     * keeps the family tag set during codec detection.
     */
    private static boolean checkRealtek(String prop) {
        if (realtek && !TextUtils.isEmpty(prop)) {
            prop = prop.toLowerCase(Locale.getDefault());
            if (prop.contains("rtk2853")) {
                realtek2853 = true;
                return true;
            } else if (prop.contains("2851")) {
                realtek2851 = true;
                return true;
            }
        }
        return false;
    }
	
	/**
	 * Walks the codec list in order. The "omx.qti" and "omx.uapi" branches set a flag and keep
	 * scanning. Six families set their flag and tag and then end the loop: rk, hisi, ms, amlogic,
	 * mtk and intel, with intel skipping checkBuildProperties. The allwinner and realtek branches
	 * keep scanning, so a later codec can set another family and replace chipTag. Example: the
	 * first name "OMX.rk.video_decoder.avc" lower-cases to match "omx.rk.", sets rockchip, may
	 * refine chipTag, and ends detection.
	 */
	private static void detectPlatformFromCodecs() {
        chipTag = "<Unknown>";
        int count = MediaCodecList.getCodecCount();
        for (int i = 0; i < count; i++) {
            MediaCodecInfo mMediaCodecInfo = MediaCodecList.getCodecInfoAt(i);
            // Lower-cased once, so each prefix below is matched case-insensitively.
            String codecInfo = mMediaCodecInfo.getName().toLowerCase();
            Logger.debug(TAG, "getCodecInfo" + codecInfo);
            if (codecInfo.contains("omx.qti")) {
                qtiChip = true;
                Logger.info(TAG, "getCodecInfo"+"is qti chip");
            } else if (codecInfo.contains("omx.uapi")) {
				isOmxCodecGk6780 = true;  //gk6780                
				Logger.info(TAG, "getCodecInfo"+"is gk6780 v100");           
           }else if (codecInfo.contains("omx.rk.") || codecInfo.contains("c2.rk.")) {
                // The family flag has to be set before checkBuildProperties, which dispatches on
                // it. The loop ends here whatever it returns; the result changes only whether the
                // family is logged.
                rockchip = true;
                chipTag = "<Rockchip>";
                if (checkBuildProperties()) {
                    return;
                }
                Logger.info(TAG, "getCodecInfo"+"isRockchip");
                return;
            } else if (codecInfo.contains("omx.hisi.")) {
                hiSilicon = true;
                chipTag = "<HiSilicon>";
                if (checkBuildProperties()) {
                    return;
                }
                Logger.info(TAG, "getCodecInfo"+"isHiSilicon");
                return;
            } else if (codecInfo.contains("omx.ms.") || codecInfo.contains("c2.ms.")) {
                mStar = true;
                chipTag = "<MStar>";
                if (checkBuildProperties()) {
                    return;
                }
                Logger.info(TAG, "getCodecInfo"+"isMStar");
                return;
            } else if (codecInfo.contains("omx.amlogic.") || codecInfo.contains("c2.amlogic.")) {
                // Unlike the families above, amlogic logs on both outcomes, but it still ends the
                // loop.
                amlogic = true;
                chipTag = "<Amlogic>";
                if (!checkBuildProperties()) {
                	Logger.info(TAG, "getCodecInfo"+"is amlogic");                	
                }
                Logger.info(TAG, "getCodecInfo"+"isAmlogic");
                return;
            } else if (codecInfo.contains("omx.mtk.") || codecInfo.contains("c2.mtk.")) {
                mediaTek = true;
                chipTag = "<MediaTek>";
                if (checkBuildProperties()) {
                    return;
                }
                Logger.info(TAG, "getCodecInfo"+"isMediaTek");
                return;
            } else if (codecInfo.contains("omx.intel.")) {
                // No build-property refinement here: intel stops at its family tag and ends the
                // loop.
                intel = true;
                chipTag = "<Intel>";
                Logger.info(TAG, "getCodecInfo"+"isIntel");
                return;
            } else if (codecInfo.contains("omx.allwinner")) {
                // No return, so later codecs are still examined and can set another family.
                allwinner = true;
                chipTag = "<Allwinner>";
            } else if (codecInfo.contains("omx.realtek")) {
                realtek = true;
                chipTag = "<Reltek>";
                // Realtek keeps scanning the remaining codecs either way
                if (!checkBuildProperties()) {
                    Logger.info(TAG, "getCodecInfo"+"realtek");
                }
            }
        }
    }

}
