/*
 * Identifies the device's chip vendor and chip model once, when the class loads, and exposes the
 * results through static boolean getters. The static initializer scans the media codec names for
 * vendor prefixes, sets a vendor flag and a platform label, and then calls matchBuildProps.
 * matchBuildProps reads Build fields and system properties and passes each one to that vendor's
 * matcher, which sets a chip-model flag and usually refines the label. All of this state is static
 * and is written during that scan, except avc4kState and instance, which are filled lazily.
 * Callers need no setup, because the first getter call triggers class initialization and so the
 * detection.
 */
package unnamed;

import android.os.SystemProperties;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.Locale;

/***
 * 增加根据 build 及 libcodec 信息 综合判断芯片类型实现
 *
 */
public final class PlatformDetector {

    public static final String TAG = "PlatformUtils";

    /**
     * Starts as "<Unknown>" in detectPlatform and is replaced by the vendor label. Most chip
     * matches then replace it with a chip label, but matchAmlogic and matchRealtek keep the vendor
     * label.
     */
    private static String platformName;

    //1 4K 0 不是
    private static int avc4kState = -1;

    /**
     * Vendor flags are set from codec names in detectPlatform. The first of them that is true, in
     * the else-if order of matchBuildProps, decides which matcher runs.
     */
    private static boolean rockchip;
    private static boolean hiSilicon;
    private static boolean mstar;
    private static boolean amlogic;
    private static boolean mediaTek;
    private static boolean intel;
    private static boolean allwinner;
    private static boolean realtek;

    //rk
    private static boolean rockchip3288;
    private static boolean rockchip3399;
    private static boolean rockchip3229;
    private static boolean rockchip356x;

    //hi
    private static boolean hiSiliconV510;
    private static boolean hiSiliconV551;
    private static boolean hiSiliconV810;
    private static boolean hiSiliconV811;
    private static boolean hiSilicon560;

    //mtk
    private static boolean mtk9632;
    /**
     * mtk9255 and mtk9632 are set by matchMStar, not matchMtk, so they can be true while mediaTek
     * is false.
     */
    private static boolean mtk9255;
    private static boolean mtk9950;
    private static boolean mtk9970;
    private static boolean mtk5680;

    //'cvte 产品
    private static boolean cvteChip;

    //mstar
    private static boolean mstar828;
    private static boolean mstar848;
    private static boolean mstar648;
    private static boolean mstar7642;
    private static boolean mstar7332;

    //realTek
    private static boolean realtek2853;

    //amlogic
    private static boolean amlogic972;
    private static boolean amlogic311d;

    /**
     * Holds ro.product.name, which is read only inside matchBuildProps. It stays null when
     * detectPlatform never reached that call, for example when only intel or allwinner codec names
     * matched.
     */
    private static String productName;
    private static PlatformDetector instance;

    private static int unusedInt1;
    private static int unusedInt2;
    private static int unusedInt3;

    private static String defaultInfo1 = "N/A";
    private static String defaultInfo2 = "N/A";
    private static String defaultInfo3 = "N/A";
    private static String defaultInfo4 = "N/A";
    private static String defaultInfo5 = "N/A";

    static {
        // Runs detection during class initialization, so every flag and platformName are final in
        // practice before any getter returns.
        detectPlatform();
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards. Detection state
     * is all static, so the instance is needed only for the instance method hasC2AvcDecoder.
     */
    public static PlatformDetector getInstance() {

        if (instance == null) {
            instance = new PlatformDetector();
        }
        return instance;
    }

    public interface ProductNames {
        /**
         * isOemProduct compares ro.product.name against this value.
         */
        String oemProduct = "ktc_haoli_pro";
    }

    /**
     * 增加 是否支持 4K path
     * @return true 支持4K ，否则不支持 不能用。
     */
    public static boolean isAvc4k() {
        // -1 means not yet computed. The first call stores 1 or 0, and later calls reuse it
        // without querying codecs again.
        if (avc4kState == -1) {
            int[] size = findMaxVideoSize(MediaFormat.MIMETYPE_VIDEO_AVC);
            // Compares the pixel count against the threshold. A decoder limited to 4096 x 2160
            // gives 8847360, which reaches 8294400, so the state becomes 1. The 1920 x 1080
            // fallback gives 2073600, so the state becomes 0.
            if ((size[0] * size[1]) >= 8294400) {
                avc4kState = 1;
            } else {
                avc4kState = 0;
            }
        }
        return avc4kState == 1;
    }

    public static boolean isProductNameEmpty() {
        // Returns true both when the property was empty and when matchBuildProps never ran,
        // because productName is then still null.
        return TextUtils.isEmpty(productName);
    }


    public static boolean isRockchip() {
        return rockchip;
    }

    public static boolean isRockchip3288() {
        return rockchip3288;
    }

    public static boolean isRockchip3399() {
        return rockchip3399;
    }

    public static boolean isRockchip3229() {
        return rockchip3229;
    }

    public static boolean isRockchip356x() {
        return rockchip356x;
    }

    public static boolean isHiSilicon() {
        return hiSilicon;
    }

    public static boolean isHiSiliconV560() {
        return hiSilicon560;
    }

    public static boolean isHiSiliconV510() {
        return hiSiliconV510;
    }

    public static boolean isHiSiliconV551() {
        return hiSiliconV551;
    }

    public static boolean isHiSiliconV811() {
        return hiSiliconV811;
    }

    public static boolean isBigfishBoard() {
        // Needs both the HiSilicon 3751v811 match and an exact, case-sensitive Build.BOARD value.
        return hiSiliconV811 && "bigfish".equals(Build.BOARD);
    }

    public static boolean isMStar() {
        return mstar;
    }

    public static boolean isMStar828() {
        return mstar828;
    }

    public static boolean isMStar848() {
        return mstar848;
    }

    public static boolean isMStar648() {
        return mstar648;
    }

    public static boolean isMStar7642() {
        return mstar7642;
    }

    public static boolean isMStar7332() {
        return mstar7332;
    }

    public static boolean isMediaTek() {
        return mediaTek;
    }

    public static boolean is5680() {
        return mtk5680;
    }

    public static boolean isMtk9255() {
        return mtk9255;
    }

    public static boolean isMtk9950() {
        return mtk9950;
    }

    public static boolean isCvteMtk9950() {
        // cvteChip is only evaluated when matchMtk hits the 9950 or 9970 branch. On any other
        // device it stays false.
        return cvteChip && mtk9950;
    }

    public static boolean isMtk9970() {
        return mtk9970;
    }

    public static boolean isMtk9632() {
        return mtk9632;
    }

    public static boolean isAmlogic() {
        return amlogic;
    }

    public static boolean isAmlogic972() {
        return amlogic972;
    }

    public static boolean isAmlogic311d() {
        return amlogic311d;
    }

    public static boolean isIntel() {
        return intel;
    }

    public static boolean isAllwinner() {
        return allwinner;
    }

    public static boolean isRealtek2853() {
        return realtek2853;
    }

    public static String getPlatformName() {
        return platformName;
    }

    //将上面几个标志位，集合起来
    public static boolean isOemProduct() {
        // hiSiliconV810 has no getter of its own and is read only here.
        // ProductNames.oemProduct.equals is called on the constant, so a null productName simply
        // gives false.
        return rockchip3399 || hiSiliconV811 || hiSiliconV810 || ProductNames.oemProduct.equals(productName) || allwinner;
    }

    private static boolean isOmxCodec(String name) {
        // The prefix test is case-sensitive on the raw codec name, so names starting with "c2."
        // never pass it.
        return name.startsWith("OMX.");
    }

    @RequiresApi(api = 21)
    boolean hasC2AvcDecoder() {
        // The MediaCodecList(int) constructor and getCodecInfos need API 21, which is why the
        // method carries that annotation.
        MediaCodecList list = new MediaCodecList(MediaCodecList.ALL_CODECS);
        for (MediaCodecInfo info : list.getCodecInfos()) {
            // Requires an exact name match, and it returns at the first non-encoder with that
            // name.
            if (!info.isEncoder() && info.getName().equals("c2.android.avc.decoder")) {
                return true;
            }
        }
        return false;
    }

    private static void detectPlatform()  {

        platformName = "<Unknown>";

        // Uses the pre-API-21 static codec list. Names are lowercased so that the "omx."/"c2."
        // substring checks below are case-insensitive.
        int count = MediaCodecList.getCodecCount();
        for (int i = 0; i < count; i++) {
            String name = MediaCodecList.getCodecInfoAt(i).getName().toLowerCase();
            Log2.debug(TAG, "getCodecInfo" + name);

            // Branches are tested in order on each codec name. Most branches stop the scan at the
            // first vendor hit, by return or break, so later codecs are never examined.
            if (name.contains("omx.rk.") || name.contains("c2.rk")) {
                rockchip = true;
                platformName = "<Rockchip>";
                // A true result means one build field named a specific chip. The scan then ends
                // without the vendor log line.
                if (matchBuildProps()) return;
                Log2.info(TAG, "getCodecInfo" + "isRockchip");
                break;
            } else if (name.contains("omx.hisi.")) {
                hiSilicon = true;
                platformName = "<HiSilicon>";
                if (matchBuildProps()) return;
                Log2.info(TAG, "getCodecInfo" + "isHiSilicon");
                break;
            } else if (name.contains("omx.ms.") || name.contains("c2.ms")) {
                mstar = true;
                platformName = "<MStar>";
                if (matchBuildProps()) return;
                Log2.info(TAG, "getCodecInfo" + "isMStar");
                break;
            } else if (name.contains("omx.amlogic.") || name.contains("c2.amlogic")) {
                amlogic = true;
                platformName = "<Amlogic>";
                // The amlogic branch breaks whether or not a chip matched, so it logs the vendor
                // line in both cases.
                if (!matchBuildProps()) {
                    Log2.info(TAG, "getCodecInfo" + "is amlogic");
                }
                Log2.info(TAG, "getCodecInfo" + "isAmlogic");
                break;
            } else if (name.contains("omx.mtk.") || name.contains("c2.mtk")) {
                mediaTek = true;
                platformName = "<MediaTek>";
                if (matchBuildProps()) return;
                Log2.info(TAG, "getCodecInfo" + "isMediaTek");
                break;
            } else if (name.contains("omx.intel.")) {
                // Intel is detected from codec names only. matchBuildProps is not called, so
                // productName stays null.
                intel = true;
                platformName = "<Intel>";
                Log2.info(TAG, "getCodecInfo" + "isIntel");
                break;
            } else if(name.contains("omx.allwinner") || name.contains("c2.allwinners")) {
                allwinner = true;
                platformName = "<Allwinner>";
                // The scan goes on after an allwinner hit. A later codec of another vendor can
                // therefore set its own flag too and overwrite platformName.
                continue;
            }
            else if (name.contains("omx.realtek") || name.contains("c2.realtek")) {

                // The scan also continues after this branch. Every further realtek codec name sets
                // the flag again and re-runs matchBuildProps.
                realtek = true;
                platformName = "<Reltek>";
                if (!matchBuildProps()) {
                    Log2.info(TAG, "getCodecInfo" + "realtek");
                }
            }
        }
    }

    private static boolean matchBuildProps() {
        //根据不同的 build 信息来确定具体芯片型号
        final String board = Build.BOARD;
        final String device = Build.DEVICE;
        final String product = Build.PRODUCT;
        final String model = Build.MODEL;
        // Each property is read with null as the default. The matchers treat null and "" alike
        // through TextUtils.isEmpty and skip them.
        final String boardPlatform = SystemProperties.get("ro.board.platform", null);
        final String buildProduct = SystemProperties.get("ro.build.product", null);
        final String fingerPrintProduct = SystemProperties.get("ro.build.fingerprint", null);
        final String devicePlatform = SystemProperties.get("ro.product.device", null);
        // Stored as a side effect, so every call to matchBuildProps refreshes productName.
        productName = SystemProperties.get("ro.product.name", null);
        final String roDevicePlatform = SystemProperties.get("ro.device.platform", null);
        final String roFotaPlatform = SystemProperties.get("ro.fota.platform", null);
        final String roVendorSdkVersion = SystemProperties.get("ro.vendor.sdkversion", null);
        final String productBoardType = SystemProperties.get("ro.product.board.type", null);
        final String productChipType = SystemProperties.get("ro.product.chip.type", null);
        final String productLamyModel = SystemProperties.get("ro.product.lamy.model", null);
        final String boxlightBoard = SystemProperties.get("com.ktc.boxlight.board", null);
        final String productOtaModel = SystemProperties.get("ro.product.ota.model", null);
        final String sysModelName = SystemProperties.get("persist.odm.tpv.sys.modelname", null);

        // The field order sets priority: fields are checked in this order and the first matcher
        // call that returns true ends the search.
        String[] versionFields = new String[]{product, device, board, model, boardPlatform, buildProduct,
                fingerPrintProduct, devicePlatform, productName, roDevicePlatform, roFotaPlatform, roVendorSdkVersion,
                productBoardType, productChipType, productLamyModel, boxlightBoard, productOtaModel, sysModelName};
        Log2.debug(TAG, "checkBuild " + Arrays.toString(versionFields));

        // Only one matcher runs, chosen by the first vendor flag set in this order. Intel and
        // allwinner have no matcher and fall through to false.
        if (rockchip) {
            for (String versionField : versionFields) if (matchRockchip(versionField)) return true;
        } else if (hiSilicon) {
            for (String versionField : versionFields) if (matchHiSilicon(versionField)) return true;
        } else if (mstar) {
            for (String versionField : versionFields) if (matchMStar(versionField)) return true;
        } else if (mediaTek) {
            for (String versionField : versionFields) if (matchMtk(versionField)) return true;
        } else if (amlogic) {
            for (String versionField : versionFields) if (matchAmlogic(versionField)) return true;
        }else if(realtek){
            for (String versionField : versionFields) if (matchRealtek(versionField)) return true;
        }
        return false;
    }

    private static boolean isCvteDevice() {
        String ic = SystemProperties.get("ro.cvte.ic", null);
        String flavorName = SystemProperties.get("ro.cvte.flavor.name", null);

        // Either property being non-empty counts as a device from that product line.
        return !TextUtils.isEmpty(ic)
                || !TextUtils.isEmpty(flavorName);
    }

    private static boolean matchRockchip(String versionField) {

        // Guards against empty fields and against being called for another vendor.
        if (TextUtils.isEmpty(versionField) || !rockchip) return false;

        String model = versionField.toLowerCase(Locale.getDefault());
        // Tests are ordered, so a field containing both "rk3288" and "rk3399" sets only
        // rockchip3288.
        if (model.contains("rk3288") ) {
            rockchip3288 = true;
            platformName = "<Rockchip3288>";
            Log2.info(TAG, "checkRockchip" +"isRockchip3288");
            return true;
        }else if (model.contains("rk3399") ) {
            rockchip3399 = true;
            platformName = "<Rockchip3399>";
            Log2.info(TAG, "checkRockchip" +"isRockchip3399");
            return true;
        } else if (model.contains("3229") ) {
            rockchip3229 = true;
            platformName = "<Rockchip3229>";
            Log2.info(TAG, "checkRockchip" +"Rockchip3229");
            return false;
        }else if (model.contains("rk356")) {
            rockchip356x = true;
            platformName = "<Rockchip356x>";
            Log2.info(TAG, "checkRockchip" +"Rockchip356x");
            return false;
        }
        return false;
    }

    private static boolean matchHiSilicon(String versionField) {

        if (TextUtils.isEmpty(versionField) || !hiSilicon) return false;

        String model = versionField.toLowerCase(Locale.getDefault());
        if (model.contains("3751v510")) {
            hiSiliconV510 = true;
            platformName = "<HiSiliconV510>";
            Log2.info(TAG, "checkHiSilicon" + "isHiSiliconV510");
            return true;
        } else if (model.contains("3751v551")) {
            hiSiliconV551 = true;
            platformName = "<HiSiliconV551>";
            Log2.info(TAG, "checkHiSilicon" + "isHiSiliconV551");
            return true;
        } else if(model.contains("3751v811")){
            hiSiliconV811 = true;
            platformName = "<HiSiliconV811>";
            Log2.info(TAG, "checkHiSilicon" +"isHiSiliconV811");
            return true;
        } else if(model.contains("3751v810")){
            hiSiliconV810 = true;
            platformName = "<HiSiliconV810>";
            Log2.info(TAG, "checkHiSilicon" +"isHiSiliconV810");
            return false;
        }else if(model.contains("3751v560")) {
            hiSilicon560 = true;
            platformName = "<HiSiliconV560>";
            Log2.info(TAG, "checkHiSilicon" +"isHiSiliconV560");
            return false;
        }
        return false;
    }

    private static boolean matchMStar(String versionField) {

        if (TextUtils.isEmpty(versionField) || !mstar) return false;

        String model = versionField.toLowerCase(Locale.getDefault());
        // These are plain digit substrings of any field, fingerprint included. For example,
        // "abc648x" sets mstar648, and a field containing both "828" and "848" sets only mstar828
        // because 828 is tested first.
        if (model.contains("828") ) {
            mstar828 = true;
            platformName = "<MStar828>";
            Log2.info(TAG, "checkMStar" +" isMStar828");
            return true;
        } else if (model.contains("848") ) {
            mstar848 = true;
            platformName = "<MStar848>";
            Log2.info(TAG, "checkMStar" +"isMStar848");
            return true;
        } else if (model.contains("648")) {
            mstar648 = true;
            platformName = "<MStar648>";
            Log2.info(TAG, "checkMStar" +"isMStar648");
            return true;
        }else if(model.contains("7642")) {
            mstar7642 = true;
            platformName = "<mstar7642>";
            Log2.info(TAG, "checkMStar" +" mstar7642");
            return true;
        }else if(model.contains("7332")) {
            mstar7332 = true;
            platformName = "<mstar7332>";
            Log2.info(TAG, "checkMStar" +" mstar7332");
            return false;
        }
        else if(model.contains("9255")) {
            mtk9255 = true;
            platformName = "<mtk9255>";
            Log2.info(TAG, "checkMStar" +" mtk9255");
            return true;
        }
        else if(model.contains("9632")) {
            mtk9632 = true;
            platformName = "<mtk9632>";
            Log2.info(TAG, "checkMStar" +" mtk9632");
            return true;
        }
        return false;
    }

    private static boolean matchMtk(String versionField) {

        if (TextUtils.isEmpty(versionField) || !mediaTek) return false;

        String model = versionField.toLowerCase(Locale.getDefault());
        if (model.contains("9950") ) {
            // Reads the ro.cvte.* properties only for the 9950 and 9970 chips and stores the
            // result for isCvteMtk9950.
            cvteChip = isCvteDevice();
            mtk9950 = true;
            platformName = "<mtk9950>";
            Log2.info(TAG, "checkMTk" +" mtk9950");
            return true;
        }else if (model.contains("9970") ) {
            cvteChip = isCvteDevice();
            mtk9970 = true;
            platformName = "<mtk9970>";
            Log2.info(TAG, "checkMTk" +" mtk9970");
            return true;
        }else if (model.contains("5680")) {
            mtk5680 = true;
            platformName = "<5680>";
            Log2.info(TAG, "checkMTk" +" 5680");
            return true;
        }
        return false;
    }


    private static boolean matchAmlogic(String versionField) {

        if (TextUtils.isEmpty(versionField) || !amlogic) return false;

        String model = versionField.toLowerCase(Locale.getDefault());
        // This matcher never changes platformName, so getPlatformName still reports "<Amlogic>"
        // after a chip match.
        if (model.contains("972") ) {
            amlogic972 = true;
            Log2.info(TAG, "checkAmlogic" +"isAmlogic972");
            return true;
        }else if (model.contains("311d") || model.contains("t7_an400") ) {
            amlogic311d = true;
            Log2.info(TAG, "checkAmlogic" +"isAmlogic311d");
            return true;
        }
        return false;
    }

    private static boolean matchRealtek(String versionField){
        if(TextUtils.isEmpty(versionField) || !realtek){
            return false;
        }
        String model = versionField.toLowerCase(Locale.getDefault());
        // A match sets only the flag, and platformName stays "<Reltek>".
        if(model.contains("rtk2853")){
            realtek2853 = true;
            return true;
        }
        return false;
    }

    /**
     * 获取指定类型解码器支持的最大宽高
     * @return {宽, 高}，获取不到时返回 1920x1080
     */
    private static int [] findMaxVideoSize(String codecMimeType) {
        //低于 API 23 直接返回默认值
        int[] result = null;
        // Capability queries need API 23 here. Older devices skip straight to the 1920 x 1080
        // fallback.
        if (Build.VERSION.SDK_INT >= 23) {
            int maxWidth = 0;
            int maxHeight = 0;
            try {
                int count = MediaCodecList.getCodecCount();
                for (int i = 0; i < count; i++) {
                    MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
                    String name = info.getName();
                    boolean isEncoder = info.isEncoder();

                    // Considers only decoders whose name starts with "OMX.". Codec2 "c2." decoders
                    // are ignored.
                    if (!isEncoder && isOmxCodec(name)) {
                        String[] types = info.getSupportedTypes();
                        for (int j = 0; j < types.length; j++) {
                            // The MIME type is compared case-insensitively. The exact
                            // codecMimeType string is then used to fetch the capabilities.
                            if (types[j].equalsIgnoreCase(codecMimeType)) {
                                MediaCodecInfo.CodecCapabilities cap = info.getCapabilitiesForType(codecMimeType);
                                if (cap != null) {
                                    MediaCodecInfo.VideoCapabilities videoCapabilities = cap.getVideoCapabilities();
                                    if (videoCapabilities != null) {
                                        // Returns the upper bounds of the first qualifying
                                        // decoder, not the largest across all decoders. Width and
                                        // height come from separate ranges, so the pair is not
                                        // checked as one supported size.
                                        maxWidth = videoCapabilities.getSupportedWidths().getUpper();
                                        maxHeight = videoCapabilities.getSupportedHeights().getUpper();
                                        Log2.debug(TAG, "maxWidth = "+ maxWidth + " maxHeight = " + maxHeight);
                                        result = new int[]{maxWidth, maxHeight};
                                        return result;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This is the fallback when nothing qualifies, the API level is too low, or an exception
        // occurred. isAvc4k therefore treats that case as not 4K.
        return new int[]{1920, 1080};
    }
}
