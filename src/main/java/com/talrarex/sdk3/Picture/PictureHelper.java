/*
 * Wraps the UNFPicture, UNFSource and UNFSystem singletons so callers can read and change picture
 * settings such as backlight, colour, aspect, noise reduction and HDMI output. Each method fetches
 * the singleton on every call and forwards to it, and the helper keeps no state besides the
 * settings key. Enum arguments cross the boundary as their ordinal, and enum results come back
 * through UNF_ID.at by position, so each enum's order must match the native numbering. The blue
 * light filter is kept as a "true"/"false" string in the system settings database instead of the
 * picture layer. Change notifications reach callers through the nested listener, which is
 * registered and unregistered here.
 */
package com.talrarex.sdk3.Picture;

import com.talrarex.unf.client.UNF_ID;

import com.talrarex.sdk3.System.GammaItem;
import com.talrarex.unf.Picture.UNFPictrueNotifyListener;
import com.talrarex.unf.Picture.UNFPicture;
import com.talrarex.unf.Source.UNFSource;
import com.talrarex.unf.System.UNFSystem;

import java.util.List;

public class PictureHelper {

    /**
     * Key for the blue light filter flag. getBlueLightFilter and setBlueLightFilter must use the
     * same key and the same first argument 0 to read back what was written.
     */
    private static String SETTING_BLUELIGHTFILTER_ENABLE = "setting_bluelightfilter_enable";

    /**
     * Adapter over the UNF listener. Each UNF-prefixed callback forwards to an empty On-prefixed
     * hook that subclasses override. The exception is UNFOnPictureModeChanged, which has no hook
     * and does nothing unless a subclass overrides it directly.
     */
    public static class IPictrueNotifyListener extends UNFPictrueNotifyListener
    {
        public IPictrueNotifyListener() {
            super();
        }

        public void OnEyeProtectionModeChanged(int mode) {
        }

        public void OnScreenOffsetStateChanged(int state) {
        }

        public void OnBacklightChanged(int backlight) {
        }

        public void UNFOnPictureModeChanged(int mode)
        {
        }

        public void UNFOnEyeProtectionModeChanged(int mode)
        {
            OnEyeProtectionModeChanged(mode);
        }

        public void UNFOnScreenOffsetStateChanged(int state)
        {
            OnScreenOffsetStateChanged(state);
        }

        public void UNFOnBacklightChanged(int backlight)
        {
            OnBacklightChanged(backlight);
        }
    }

    public boolean enableBacklight(boolean enable)
    {
        //开关背光,true开背光
        return UNFPicture.getInstance().UNFEnableBacklight(enable);
    }
    /**
     * Unlike enableBacklight, this returns the native int result rather than a boolean.
     */
    public int enableDCR(boolean enable)
    {
        //设置是否动态背光,true：开
        return UNFPicture.getInstance().UNFEnableDCR(enable);
    }
    /**
     * The native int becomes a constant by its position in values(), so reordering
     * EnumPictureAspectMode changes the result.
     */
    public EnumPictureAspectMode getAspectMode()
    {
        //获取当前的画面比例模式
        return UNF_ID.at(EnumPictureAspectMode.values(), UNFPicture.getInstance().UNFGetAspectMode());
    }
    public int getBacklight()
    {
        //获取当前背光值
        return UNFPicture.getInstance().UNFGetBacklight();
    }
    public EnumPictureBacklightMode getBacklightMode()
    {
        //获取当前背光模式
        return UNF_ID.at(EnumPictureBacklightMode.values(), UNFPicture.getInstance().UNFGetBacklightMode());
    }
    public boolean getBlueLightFilter()
    {
        String str = UNFSystem.getInstance().UNFGetSettingDatabase(0, SETTING_BLUELIGHTFILTER_ENABLE);
        // Only the exact string "true" yields true. Null, empty, "false" and any other text such
        // as "TRUE" or "1" all give false, so a missing setting reads as off.
        if (str == null || str.isEmpty())
            return false;
        else if ("true".equals(str))
            return true;
        else if ("false".equals(str))
            return false;
        return false;
    }
    public int getBrightness()
    {
        //获取当前亮度值
        return UNFPicture.getInstance().UNFGetBrightness();
    }
    public int getColorRange()
    {
        //获取当前色彩范围
        return UNFPicture.getInstance().UNFGetColorRange();
    }
    public EnumPictureColorTemp getColorTempMode()
    {
        //获取当前色温模式
        return UNF_ID.at(EnumPictureColorTemp.values(), UNFPicture.getInstance().UNFGetColorTempMode());
    }
    public int[] getColorTempPara(EnumPictureColorTemp colortemp)
    {
        // The colour temperature is passed as its ordinal, so a null argument throws
        // NullPointerException before the native call.
        return UNFPicture.getInstance().UNFGetColorTempPara(colortemp.ordinal());
    }
    public int getContrast()
    {
        return UNFPicture.getInstance().UNFGetContrast();
    }
    public boolean getEyeComfortableEnable()
    {
        return UNFPicture.getInstance().UNFGetEyeConfortEnable();
    }
    public boolean getHDMIOutputEnable()
    {
        return UNFPicture.getInstance().UNFGetHDMIOutputEnable();
    }
    public String getHDMIOutputMode()
    {
        return UNFPicture.getInstance().UNFGetHDMIOutputMode();
    }
    public List<String> getHDMIOutputSupportedMode()
    {
        return UNFPicture.getInstance().UNFGetHDMIOutputSupportedMode();
    }
    public boolean getHDMIPQonOff()
    {
        // HDMI picture quality counts as on only when the PC mode equals VIDEO's ordinal.
        // setHDMIPQonOff writes exactly that value for true, so the pair round-trips, and any
        // other mode, such as PC, reads as off.
        int mode = UNFPicture.getInstance().UNFGetPCMode();
        return (mode == EnumPictureHDMIMode.VIDEO.ordinal());
    }
    public EnumHdmiMode getHdmiMode()
    {
        // HDMI mode is read from the source layer rather than the picture layer, matching
        // setHdmiMode, which writes through UNFSource.
        return UNF_ID.at(EnumHdmiMode.values(), UNFSource.getInstance().UNFGetHdmiMode());
    }
    public int getHue()
    {
        //获取当前色度值
        return UNFPicture.getInstance().UNFGetHue();
    }
    public EnumPictureNRMode getNR()
    {
        //获取当前降噪模式
        return UNF_ID.at(EnumPictureNRMode.values(), UNFPicture.getInstance().UNFGetNR());
    }
    public EnumPictureHDMIMode getPCMode()
    {
        return UNF_ID.at(EnumPictureHDMIMode.values(), UNFPicture.getInstance().UNFGetPCMode());
    }
    /**
     * The native int is used as an index into values(). Reordering EnumPictureMode changes which
     * mode each value maps to. An out-of-range value gives null.
     */
    public EnumPictureMode getPictureMode()
    {
        //获取当前的画质模式
        return UNF_ID.at(EnumPictureMode.values(), UNFPicture.getInstance().UNFGetPictureMode());
    }
    public int getSaturation()
    {
        //获取当前饱和度值
        return UNFPicture.getInstance().UNFGetSaturation();
    }
    public int getSharpness()
    {
        //获取当前清晰度值
        return UNFPicture.getInstance().UNFGetSharpness();
    }
    public boolean isBacklightEnable()
    {
        return UNFPicture.getInstance().UNFIsBacklightEnable();
    }
    public boolean isDCREnable()
    {
        return UNFPicture.getInstance().UNFIsDCREnable();
    }
    public boolean isHDMIOutputPlugged()
    {
        return UNFPicture.getInstance().UNFIsHDMIOutputPlugged();
    }
    public boolean isVideoPlaying()
    {
        return UNFPicture.getInstance().UNFIsVideoPlaying();
    }
    /**
     * Setters pass the enum ordinal, so a null argument throws NullPointerException before any
     * native call, and the enum order must match the native numbering.
     */
    public boolean setAspectMode(EnumPictureAspectMode mode)
    {
        return UNFPicture.getInstance().UNFSetAspectMode(mode.ordinal());
    }
    public boolean setBacklight(int backlight)
    {
        //设置底层背光亮度值，保存
        return UNFPicture.getInstance().UNFSetBacklight(backlight);
    }
    public boolean setBacklightMode(EnumPictureBacklightMode mode)
    {
        //设置背光模式
        return UNFPicture.getInstance().UNFSetBacklightMode(mode.ordinal());
    }
    public boolean setBacklightNoSave(int backlight)
    {
        //设置底层背光亮度值，不保存
        return UNFPicture.getInstance().UNFSetBacklightNoSave(backlight);
    }
    public boolean setBlueLightFilter(boolean open)
    {
        // Stores the flag as the literal strings that getBlueLightFilter compares against. The
        // first argument 0 matches the one the reader uses.
        return UNFSystem.getInstance().UNFSetSettingDatabase(0, 3, SETTING_BLUELIGHTFILTER_ENABLE, open ? "true" : "false");
    }
    public boolean setBrightness(int brightness)
    {
        //设置当前亮度值
        return UNFPicture.getInstance().UNFSetBrightness(brightness);
    }
    public int setColorRange(EnumHdmiColorRangeMode colorrange)
    {
        // Colour range is sent as the enum's toInt value rather than its ordinal. The getter
        // returns a raw int, not an EnumHdmiColorRangeMode.
        return UNFPicture.getInstance().UNFSetColorRange(colorrange.toInt());
    }
    public boolean setColorTempMode(EnumPictureColorTemp temptemp)
    {
        //设置色温模式
        return UNFPicture.getInstance().UNFSetColorTempMode(temptemp.ordinal());
    }
    public boolean setColorTempPara(EnumPictureColorTemp temptemp, int[] sparam)
    {
        // The parameter array is passed through unchanged together with the temperature's ordinal.
        // It pairs with getColorTempPara, which takes the same enum.
        return UNFPicture.getInstance().UNFSetColorTempPara(temptemp.ordinal(), sparam);
    }
    public boolean setContrast(int contrast)
    {
        //设置当前对比度值
        return UNFPicture.getInstance().UNFSetContrast(contrast);
    }
    public boolean setEyeComfortableEnable(boolean enable)
    {
        return UNFPicture.getInstance().UNFSetEyeConfortEnable(enable);

    }
    public boolean setGamma(GammaItem item)
    {
        // Gamma is chosen by the position of the GammaItem constant.
        return UNFPicture.getInstance().UNFSetGamma(item.ordinal());
    }
    public boolean setHDMIOutputEnable(boolean enable)
    {
        return UNFPicture.getInstance().UNFSetHDMIOutputEnable(enable);
    }
    public boolean setHDMIOutputMode(String mode)
    {
        return UNFPicture.getInstance().UNFSetHDMIOutputMode(mode);
    }
    public boolean setHDMIPQonOff(boolean open)
    {
        // true writes VIDEO's ordinal, false writes PC's.
        return UNFPicture.getInstance().UNFSetPCMode(open ? EnumPictureHDMIMode.VIDEO.ordinal(): EnumPictureHDMIMode.PC.ordinal());
    }
    public boolean setHdmiMode(EnumHdmiMode mode)
    {
        // Writes through the source layer, the same one getHdmiMode reads from.
        return UNFSource.getInstance().UNFSetHdmiMode(mode.ordinal());
    }
    public boolean setHue(int hue)
    {
        //设置当前色度值
        return UNFPicture.getInstance().UNFSetHue(hue);
    }
    public boolean setNR(EnumPictureNRMode mode)
    {
        //设置降噪模式
        return UNFPicture.getInstance().UNFSetNR(mode.ordinal());
    }
    public boolean setPCMode(EnumPictureHDMIMode mode)
    {
        // Writes the same native value that getHDMIPQonOff inspects, so setting PC here makes
        // getHDMIPQonOff return false.
        return UNFPicture.getInstance().UNFSetPCMode(mode.ordinal());
    }
    public boolean setPictureMode(EnumPictureMode mode)
    {
        //设置画质模式
        return UNFPicture.getInstance().UNFSetPictureMode(mode.ordinal());
    }
    public boolean setSaturation(int saturation)
    {
        //设置当前饱和度值
        return UNFPicture.getInstance().UNFSetSaturation(saturation);
    }
    public boolean setSharpness(int sharpness)
    {
        //设置当前清晰度值
        return UNFPicture.getInstance().UNFSetSharpness(sharpness);
    }
    public void registerNotifyListener(IPictrueNotifyListener listener)
    {
        // Callers register an IPictrueNotifyListener subclass here and pass that same instance to
        // unregisterNotifyListener when done.
        UNFPicture.getInstance().UNFRegisterUNFPictrueListener(listener);
    }
    public int resetPictureSettings()
    {
        // Returns the native int result as is, unlike most setters, which return boolean.
        return UNFPicture.getInstance().UNFResetPictureSettings();
    }
    public void unregisterNotifyListener(IPictrueNotifyListener listener)
    {
        UNFPicture.getInstance().UNFUnregisterUNFPictrueListener(listener);
    }

}
