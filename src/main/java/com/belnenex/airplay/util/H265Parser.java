/*
 * Reads the leading fields of an HEVC sequence parameter set from a byte stream through NalReader.
 * It keeps the general profile, tier and level values, the parameter-set ids, the sub-layer count,
 * the chroma format and two picture dimensions in public fields. parseResolution is the static
 * entry for raw buffers: it skips a leading four-byte start code, calls parse, and copies width
 * and height into one-element output arrays. parse must consume every field in stream order,
 * including the sub-layer data that parseProfileTierLevel reads and discards, or later values
 * would be taken from the wrong bits.
 */
package com.belnenex.airplay.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.NalReader;

public class H265Parser {
    public static final String TAG = "h265parser";
    public int chromaFormatIdc;
    public int bitDepthLumaMinus8;
    public int bitDepthChromaMinus8;
    public int height;
    public int width;
    public byte levelIdc;
    public int maxSubLayersMinus1;
    public long constraintFlags;
    public long compatibilityFlags;
    public int profileSpace;
    public boolean tierFlag;
    public int profileIdc;
    public int vpsId;
    public int spsId;
    public boolean temporalIdNesting;

    public static void parseResolution(byte[] annexb, int[] width, int[] height) {
        H265Parser parser = new H265Parser();
        try {
            InputStream in = null;
            // Indexing the first four bytes throws on buffers shorter than four. That exception,
            // like any read failure, is caught below and printed, and the outputs stay unchanged
            // because they are assigned only after parse returns.
            if (annexb[0] == 0 && annexb[1] == 0 && annexb[2] == 0 && annexb[3] == 1) {
                in = new ByteArrayInputStream(annexb, 4, annexb.length - 4);
            } else in = new ByteArrayInputStream(annexb);
            parser.parse(in);
            width[0] = parser.width;
            height[0] = parser.height;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * The general part is 96 bits: 2 space, 1 tier, 5 profile, 32 compatibility, 48 constraint and
     * 8 level. The sub-layer arrays are sized by maxNumSubLayersMinus1, 0 to 7 from its 3-bit
     * field, and are only local, so their values are read just to advance the stream.
     */
    private void parseProfileTierLevel(int maxNumSubLayersMinus1, NalReader nr) throws IOException {
        this.profileSpace = nr.readUnsigned(2, "general_profile_space");
        this.tierFlag = nr.readFlag("general_tier_flag");
        this.profileIdc = nr.readUnsigned(5, "general_profile_idc");
        this.compatibilityFlags = nr.readBitsLong(32);
        this.constraintFlags = nr.readBitsLong(48);
        this.levelIdc = (byte) nr.readByte();
        boolean[] sub_layer_profile_present_flag = new boolean[maxNumSubLayersMinus1];
        boolean[] sub_layer_level_present_flag = new boolean[maxNumSubLayersMinus1];
        int i;
        for (i = 0; i < maxNumSubLayersMinus1; i++) {
            sub_layer_profile_present_flag[i] = nr.readFlag("sub_layer_profile_present_flag[" + i + "]");
            sub_layer_level_present_flag[i] = nr.readFlag("sub_layer_level_present_flag[" + i + "]");
        }
        // Two flag bits per sub-layer plus two padding bits for each index up to 7 always total 16
        // bits; one sub-layer gives 2 flag bits and 7 × 2 padding bits.
        if (maxNumSubLayersMinus1 > 0) {
            int[] reserved_zero_2bits = new int[8];
            for (i = maxNumSubLayersMinus1; i < 8; i++) {
                reserved_zero_2bits[i] = nr.readUnsigned(2, "reserved_zero_2bits[" + i + "]");
            }
        }
        int[] sub_layer_profile_space = new int[maxNumSubLayersMinus1];
        boolean[] sub_layer_tier_flag = new boolean[maxNumSubLayersMinus1];
        int[] sub_layer_profile_idc = new int[maxNumSubLayersMinus1];
        boolean[][] sub_layer_profile_compatibility_flags = new boolean[maxNumSubLayersMinus1][32];
        boolean[] sub_layer_progressive_source_flag = new boolean[maxNumSubLayersMinus1];
        boolean[] sub_layer_interlaced_source_flag = new boolean[maxNumSubLayersMinus1];
        boolean[] sub_layer_non_packed_constraint_flag = new boolean[maxNumSubLayersMinus1];
        boolean[] sub_layer_frame_only_constraint_flag = new boolean[maxNumSubLayersMinus1];
        long[] sub_layer_constraint_flags = new long[maxNumSubLayersMinus1];
        int[] sub_layer_level_idc = new int[maxNumSubLayersMinus1];
        for (i = 0; i < maxNumSubLayersMinus1; i++) {
            // A present sub-layer profile block is 88 bits: 2+1+5 bits, 32 compatibility flags,
            // four source flags and 44 constraint bits. A present level adds 8 more.
            if (sub_layer_profile_present_flag[i]) {
                sub_layer_profile_space[i] = nr.readUnsigned(2, "sub_layer_profile_space[" + i + "]");
                sub_layer_tier_flag[i] = nr.readFlag("sub_layer_tier_flag[" + i + "]");
                sub_layer_profile_idc[i] = nr.readUnsigned(5, "sub_layer_profile_idc[" + i + "]");
                for (int j = 0; j < 32; j++) {
                    sub_layer_profile_compatibility_flags[i][j] = nr.readFlag("sub_layer_profile_compatibility_flag[" + i + "][" + j + "]");

                }
                sub_layer_progressive_source_flag[i] = nr.readFlag("sub_layer_progressive_source_flag[" + i + "]");
                sub_layer_interlaced_source_flag[i] = nr.readFlag("sub_layer_interlaced_source_flag[" + i + "]");
                sub_layer_non_packed_constraint_flag[i] = nr.readFlag("sub_layer_non_packed_constraint_flag[" + i + "]");
                sub_layer_frame_only_constraint_flag[i] = nr.readFlag("sub_layer_frame_only_constraint_flag[" + i + "]");
                sub_layer_constraint_flags[i] = nr.readBitsLong(44);
            }
            if (sub_layer_level_present_flag[i]) {
                sub_layer_level_idc[i] = nr.readUnsigned(8, "sub_layer_level_idc[" + i + "]");
            }
        }
    }

    public void parse(InputStream in) throws IOException {
        NalReader nr = new NalReader(in);
        // The two-byte NAL header (1+6+6+3 bits) is read and discarded, so the stream passed in
        // must start at the header, not at a start code.
        nr.readBits(1, "forbidden zero");
        nr.readBits(6, "type");
        nr.readBits(6, "layer_id");
        nr.readBits(3, "temporal_id_plus1");
        this.vpsId = (int) nr.readBits(4, "sps_video_parameter_set_id");
        this.maxSubLayersMinus1 = (int) nr.readBits(3, "sps_max_sub_layers_minus1");
        this.temporalIdNesting = nr.readFlag("sps_temporal_id_nesting_flag");
        parseProfileTierLevel(this.maxSubLayersMinus1, nr);
        this.spsId = nr.readUe("sps_seq_parameter_set_id");
        this.chromaFormatIdc = nr.readUe("chroma_format_idc");

        // Chroma format 3 is followed by a one-bit flag, which is skipped so the later fields line
        // up.
        if (this.chromaFormatIdc == 3) {
            nr.readBit();
        }
        this.width = nr.readUe("pic_width_in_luma_samples");
        // The second Exp-Golomb value after the chroma fields is stored as height.
        this.height = nr.readUe("pic_width_in_luma_samples");
    }

    @Override
    public String toString() {
        String temp = "h265parser{" + "pic_width_in_luma_samples=" + this.width + ", " + "pic_height_in_luma_samples=" + this.height + ", " + "general_profile_space=" + this.profileSpace + ", " + "general_tier_flag=" + this.tierFlag + ", " + "general_profile_idc=" + this.profileIdc + ", " + "general_profile_compatibility_flags=" + this.compatibilityFlags + ", " + "general_constraint_indicator_flags=" + this.constraintFlags + ", " + "general_level_idc=" + this.levelIdc + ", " + "chroma_format_idc=" + this.chromaFormatIdc + ", " + "bit_depth_luma_minus8=" + this.bitDepthLumaMinus8 + ", " + "bit_depth_chroma_minus8=" + this.bitDepthChromaMinus8 + ", " + "sps_max_sub_layers_minus1=" + this.maxSubLayersMinus1 + ", " + "sps_temporal_id_nesting_flag=" + this.temporalIdNesting + ", " + "sps_video_parameter_set_id=" + this.vpsId + ", " + "sps_seq_parameter_set_id=" + this.spsId + '}';

        return temp;
    }
}
