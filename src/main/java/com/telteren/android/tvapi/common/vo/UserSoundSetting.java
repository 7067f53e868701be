/*
 * Holds one user's sound settings: volume, enum modes, tone and balance values, seven EQ bands,
 * and one nested SoundModeSetting per index below SpeakerLayout.E_NUM. It moves them across an
 * Android Parcel. writeToParcel and the Parcel constructor must match field for field: each enum
 * goes out as its ordinal and is rebuilt through values(), booleans travel as 1/0 ints, shorts are
 * widened to ints, and the nested settings come last. soundMode is not written, so a round trip
 * always yields E_MOVIE.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSoundSetting implements Parcelable {
    public int volume;
    public EnumSoundMode soundMode;
    public VolumeMode volumeMode;
    public SurroundMode surroundMode;
    public BbeMode bbeMode;
    public ChampagneMode champagneMode;
    public boolean bassEnabled;
    public short bass;
    public short treble;
    public short balance;
    public short surroundLevel;
    public int lowFrequency;
    public int highFrequency;
    public short loudness;
    public SpeakerLayout speakerLayout;
    public boolean autoVolume;
    public short spatial;
    public OutputChannel outputChannel;
    public short eqBand1;
    public short eqBand2;
    public short eqBand3;
    public short eqBand4;
    public short eqBand5;
    public short eqBand6;
    public short eqBand7;
    public boolean avcEnabled;
    /**
     * Sized to SpeakerLayout.E_NUM's ordinal. Both constructors and writeToParcel loop over that
     * same count, so a parcel holds exactly that many nested settings.
     */
    public SoundModeSetting soundModeSettings[] = new SoundModeSetting[SpeakerLayout.E_NUM.ordinal()];

    public UserSoundSetting() {
        volume = 0;
        soundMode = EnumSoundMode.E_MOVIE;
        volumeMode = VolumeMode.E_VOLUME_NUM;
        surroundMode = SurroundMode.E_NUM;
        bbeMode = BbeMode.E_BBE;
        champagneMode = ChampagneMode.E_CHAMPAIGN;
        bassEnabled = false;
        bass = 0;
        treble = 0;
        balance = 0;
        surroundLevel = 0;
        lowFrequency = 6;
        highFrequency = 26;
        loudness = 0;
        speakerLayout = SpeakerLayout.E_LL;
        autoVolume = false;
        spatial = 0;
        outputChannel = OutputChannel.E_BOTH;

        eqBand1 = 0;
        eqBand2 = 0;
        eqBand3 = 0;
        eqBand4 = 0;
        eqBand5 = 0;
        eqBand6 = 0;
        eqBand7 = 0;

        avcEnabled = false;

        // Fills every slot, because writeToParcel calls a method on each element and a null slot
        // would throw NullPointerException.
        for (int i = 0; i < SpeakerLayout.E_NUM.ordinal(); i++) {
            soundModeSettings[i] = new SoundModeSetting();
        }
    }

    /**
     * Reads fields in writeToParcel's order; one missing or extra read misaligns every field after
     * it. An ordinal beyond an enum's constants throws ArrayIndexOutOfBoundsException at
     * values()[...].
     */
    public UserSoundSetting(Parcel in) {
        volume = in.readInt();
        // the sound mode is not part of the incoming parcel
        soundMode = EnumSoundMode.E_MOVIE;
        volumeMode = VolumeMode.values()[in.readInt()];
        surroundMode = SurroundMode.values()[in.readInt()];
        bbeMode = BbeMode.values()[in.readInt()];
        champagneMode = ChampagneMode.values()[in.readInt()];
        bassEnabled = in.readInt() == 1;
        // The cast keeps the low 16 bits, so a value first written from a short, such as -5, comes
        // back unchanged.
        bass = (short) in.readInt();
        treble = (short) in.readInt();
        balance = (short) in.readInt();
        surroundLevel = (short) in.readInt();
        lowFrequency = in.readInt();
        highFrequency = in.readInt();
        loudness = (short) in.readInt();
        speakerLayout = SpeakerLayout.values()[in.readInt()];
        autoVolume = in.readInt() == 1;
        spatial = (short) in.readInt();
        outputChannel = OutputChannel.values()[in.readInt()];

        eqBand1 = (short) in.readInt();
        eqBand2 = (short) in.readInt();
        eqBand3 = (short) in.readInt();
        eqBand4 = (short) in.readInt();
        eqBand5 = (short) in.readInt();
        eqBand6 = (short) in.readInt();
        eqBand7 = (short) in.readInt();

        avcEnabled = in.readInt() == 1;

        for (int i = 0; i < SpeakerLayout.E_NUM.ordinal(); i++) {
            // Each nested setting is decoded by SoundModeSetting's own CREATOR, which consumes its
            // fields from the same parcel in sequence.
            soundModeSettings[i] = SoundModeSetting.CREATOR.createFromParcel(in);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(volume);
        dest.writeInt(volumeMode.ordinal());
        dest.writeInt(surroundMode.ordinal());
        dest.writeInt(bbeMode.ordinal());
        dest.writeInt(champagneMode.ordinal());
        dest.writeInt(bassEnabled ? 1 : 0);
        // writeInt widens each short to an int; the reader narrows it back with a cast.
        dest.writeInt(bass);
        dest.writeInt(treble);
        dest.writeInt(balance);
        dest.writeInt(surroundLevel);
        dest.writeInt(lowFrequency);
        dest.writeInt(highFrequency);
        dest.writeInt(loudness);
        dest.writeInt(speakerLayout.ordinal());
        dest.writeInt(autoVolume ? 1 : 0);
        dest.writeInt(spatial);
        dest.writeInt(outputChannel.ordinal());

        dest.writeInt(eqBand1);
        dest.writeInt(eqBand2);
        dest.writeInt(eqBand3);
        dest.writeInt(eqBand4);
        dest.writeInt(eqBand5);
        dest.writeInt(eqBand6);
        dest.writeInt(eqBand7);

        dest.writeInt(avcEnabled ? 1 : 0);

        for (int i = 0; i < SpeakerLayout.E_NUM.ordinal(); i++) {
            // Each nested element writes itself with the same flags, in index order, which is the
            // order the constructor reads them.
            soundModeSettings[i].writeToParcel(dest, flags);
        }
    }

    public static final Parcelable.Creator<UserSoundSetting> CREATOR = new Parcelable.Creator<UserSoundSetting>() {
        @Override
        public UserSoundSetting createFromParcel(Parcel in) {
            return new UserSoundSetting(in);
        }

        @Override
        public UserSoundSetting[] newArray(int size) {
            return new UserSoundSetting[size];
        }
    };
}
