/*
 * Exposes sound controls by forwarding each call to the UNFAudio singleton, and keeps no state of
 * its own. Enum settings cross that boundary as integers: setters send the constant's ordinal(),
 * and getters turn the returned integer back into a constant through UNF_ID.at with the enum's
 * values(). So the declaration order of constants in EnumAudioOutput, EnumAudioLineOut,
 * EnumAudioMode and AudioEQItem must match the integers the lower layer uses.
 */
package com.talrarex.sdk3.Audio;

import com.talrarex.unf.client.UNF_ID;

import com.talrarex.unf.Audio.UNFAudio;

public class AudioHelper {
    /**
     * Static, unlike the other getters, so it can be called without an AudioHelper instance;
     * setAudioOutputState is static as well.
     */
    public static EnumAudioOutput getAudioOutputState() {
        // A returned integer outside 0..values().length-1 gives null
        // rather than a constant. values() also copies the array on each call.
        return UNF_ID.at(EnumAudioOutput.values(), UNFAudio.getInstance().UNFGetAudioOutputState());
    }

    public static boolean setAudioOutputState(EnumAudioOutput audioOutpu) {
        // Calling ordinal() on a null argument throws NullPointerException before the lower layer
        // is reached; for example the third constant in declaration order is sent as 2.
        return UNFAudio.getInstance().UNFSetAudioOutputState(audioOutpu.ordinal());
    }

    public int getAudioSpdifOutMode() {
        return UNFAudio.getInstance().UNFGetSpdifMode();
    }

    public boolean setAudioSpdifOutMode(int audioSoundOutput) {
        return UNFAudio.getInstance().UNFSetSpdifMode(audioSoundOutput);
    }

    public boolean getAvcMode() {
        return UNFAudio.getInstance().UNFGetAvcMode();
    }

    public boolean setAvcMode(boolean isEnable) {
        return UNFAudio.getInstance().UNFSetAvcMode(isEnable);
    }

    public int getBalance() {
        return UNFAudio.getInstance().UNFGetBalance();
    }

    public boolean setBalance(int balance) {
        return UNFAudio.getInstance().UNFSetBalance(balance);
    }

    public int getBass() {
        return UNFAudio.getInstance().UNFGetBass();
    }

    public boolean setBass(int gain) {
        return UNFAudio.getInstance().UNFSetBass(gain);
    }

    public int getEQ(AudioEQItem audioEQItem) {
        // The EQ band is chosen by ordinal, so getEQ and setEQ address the same band only while
        // AudioEQItem keeps its declaration order.
        return UNFAudio.getInstance().UNFGetEQ(audioEQItem.ordinal());
    }

    public boolean setEQ(AudioEQItem audioEQItem, int gain) {
        return UNFAudio.getInstance().UNFSetEQ(audioEQItem.ordinal(), gain);
    }

    public EnumAudioLineOut getLineOutState() {
        return UNF_ID.at(EnumAudioLineOut.values(), UNFAudio.getInstance().UNFGetLineOutState());
    }

    public boolean setLineOutState(EnumAudioLineOut state) {
        return UNFAudio.getInstance().UNFSetLineOutState(state.ordinal());
    }

    public boolean getMuteState() {
        return UNFAudio.getInstance().UNFGetMuteState();
    }

    public boolean setMuteState(boolean imuSync, boolean isMute) {
        // Both flags are forwarded unchanged; imuSync is not interpreted here.
        return UNFAudio.getInstance().UNFSetMuteState(imuSync, isMute);
    }

    public EnumAudioMode getSoundMode() {
        return UNF_ID.at(EnumAudioMode.values(), UNFAudio.getInstance().UNFGetSoundMode());
    }

    public boolean setSoundMode(EnumAudioMode audioMode) {
        return UNFAudio.getInstance().UNFSetSoundMode(audioMode.ordinal());
    }

    public boolean getSubwooferMute() {
        return UNFAudio.getInstance().UNFGetSubwooferMute();
    }

    public boolean setSubwooferMute(boolean value) {
        return UNFAudio.getInstance().UNFSetSubwooferMute(value);
    }

    public int getTreble() {
        return UNFAudio.getInstance().UNFGetTreble();
    }

    public boolean setTreble(int treble) {
        return UNFAudio.getInstance().UNFSetTreble(treble);
    }

    public int getVolume() {
        return UNFAudio.getInstance().UNFGetVolume();
    }

    public boolean setVolume(int volume) {
        // The second argument to UNFSetVolume is fixed at false, so callers cannot set it through
        // this method.
        return UNFAudio.getInstance().UNFSetVolume(volume, false);
    }

    public boolean setVolumeUp() {
        return UNFAudio.getInstance().UNFSetVolumeUp();
    }

    public boolean setVolumeDown() {
        return UNFAudio.getInstance().UNFSetVolumeDown();
    }

    public int resetSoundSettings() {
        return UNFAudio.getInstance().UNFResetSoundSettings();
    }
}
