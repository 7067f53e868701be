/*
 * Finds and parses H.264 Annex B data. The start-code scanners look for the four-byte 00 00 00 01
 * prefix, and bit-level helpers read flags, fixed-width fields and Exp-Golomb values through a
 * BitReader. parseSpsResolution uses these helpers to walk a sequence parameter set and compute
 * the cropped picture size. Input that does not open with an H.264 SPS is searched for a later
 * start code and handed to H265Parser instead. Results come back through the first element of
 * caller-supplied one-element arrays, which are written only at the end, so the early returns
 * leave them untouched. The string name arguments on the read helpers are not used.
 */
package com.belnenex.airplay.util;

import java.nio.ByteBuffer;

public class H264Utils {
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    /**
     * CODE_7 is compared with the five-bit NAL type in parseSpsResolution, which accepts only type
     * 7.
     */
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_1_ALIAS = 1;

    /**
     * Returns the index of the first 00 00 00 01 at or after off, or -1. A position is tested only
     * when at least one byte follows the four-byte prefix, so a prefix ending on the last byte is
     * not reported; with length 9 and off 0, positions 0 to 4 are tested.
     */
    public static int findStartCode(byte[] data, int off) {
        int pos = off;
        if (pos + 4 >= data.length) {
            return -1;
        }
        do {
            if (data[pos] == 0 && data[pos + 1] == 0 && data[pos + 2] == 0 && data[pos + 3] == 1) {
                return pos;
            }
            pos++;
        } while (pos + 4 < data.length);
        return -1;
    }

    /**
     * Same scan, but bounded by limit instead of the array length. The last position tested is
     * limit - 5, and limit must not exceed data.length or indexing fails.
     */
    public static int findStartCodeInRange(byte[] data, int off, int limit) {
        int pos = off;
        if (pos + 4 >= limit) {
            return -1;
        }
        do {
            if (data[pos] == 0 && data[pos + 1] == 0 && data[pos + 2] == 0 && data[pos + 3] == 1) {
                return pos;
            }
            pos++;
        } while (pos + 4 < limit);
        return -1;
    }

    /**
     * Consumes one byte and keeps its low five bits, the NAL unit type.
     */
    public static int readNalType(ByteBuffer buf) {
        return buf.get() & 31;
    }

    /**
     * Shifts each byte into a 32-bit window. Starting from -1 keeps the high bits set until four
     * bytes have been read, so the window equals 1 only right after 00 00 00 01. On true the
     * buffer is positioned at the NAL header byte; on false it is exhausted.
     */
    public static boolean skipToStartCode(ByteBuffer buf) {
        int state = -1;
        while (buf.hasRemaining()) {
            state = (buf.get() & 255) | (state << 8);
            if (state == 1) {
                return true;
            }
        }
        return false;
    }

    // Maps an unsigned Exp-Golomb code number to its signed value.
    public static int toSignedGolomb(int n) {
        // Odd codes map to positive values and even codes to negative ones: 0→0, 1→1, 2→-1, 3→2,
        // 4→-2.
        int bit = n & 1;

        return (-1 + (bit << 1)) * ((bit + (n >> 1)));
    }

    /**
     * True only for a buffer that opens with the four-byte start code followed by a NAL header of
     * type 7.
     */
    public static boolean isSpsNal(byte[] data) {
        return data != null && data.length >= 5
                && data[0] == 0 && data[1] == 0 && data[2] == 0 && data[3] == 1
                && (data[4] & 31) == 7;
    }

    public static boolean isInvalidHeader(BitReader br) {
        if (br.bitsRemaining() >= 32) return true;
        if (br.peekBits(1) != 1) return true;
        return br.peekBits(24) << 9 != 0;
    }

    public static int readBitsAlt(BitReader br, int n, String name) {
        return readBits(br, n, name);
    }

    public static int readBits(BitReader br, int n, String name) {
        return (int) br.readBits(n);
    }

    public static int readUeNamed(BitReader br, String name) {
        return readUe(br);
    }

    public static int readUeAlt(BitReader br, String name) {
        return readUeNamed(br, name);
    }

    public static boolean readFlag(BitReader br, String name) {
        return br.readBit() != 0;
    }

    /**
     * Counts zero bits up to 32; the bit that ends the loop, usually the 1 separator, is also
     * consumed.
     */
    public static int countLeadingZeros(BitReader br, String name) {
        int n = 0;
        while (br.readBit() == 0 && n < 32) {
            n++;
        }
        return n;
    }

    // Reads an unsigned Exp-Golomb value.
    public static int readUe(BitReader br) {
        // Counts the leading zeros n (capped at 31), then returns 2^n - 1 plus the next n bits.
        // For example, bits 00111 give n=2, so the result is 3 + binary 11 = 6. A leading 1
        // returns 0 after reading one bit.
        int n = 0;
        while (br.readBit() == 0 && n < 31) {
            n++;
        }
        if (n > 0) {
            long val = (1 << n) - 1;
            val += br.readBits(n);
            n = (int) val;
        }
        return n;
    }

    public static int readSe(BitReader br, String name) {
        return toSignedGolomb(readUe(br));
    }

    /**
     * For n greater than 1, reads an Exp-Golomb value. Otherwise reads one bit and returns its
     * inverse, so bit 1 yields 0 and bit 0 yields 1.
     */
    public static int readFlagOrUe(BitReader br, int n) {
        return n > 1 ? readUe(br) : ~br.readBit() & 1;
    }

    public static void parseSpsResolution(byte[] input, int[] width, int[] height) {
        ByteBuffer buf = ByteBuffer.wrap(input);
        if (!isSpsNal(input)) {
            // Not an H.264 SPS: search from offset 4 up to length - 4 for a start code, and pass
            // everything from there to the HEVC parser, which strips the prefix itself.
            int start = findStartCodeInRange(input, 4, input.length - 4);
            if (start < 0) {
                return;
            }
            byte[] tmp = new byte[input.length - start];
            System.arraycopy(input, start, tmp, 0, tmp.length);
            H265Parser.parseResolution(tmp, width, height);
            return;
        }
        // Re-checks the type and also advances the buffer past the start code and NAL header, so
        // the BitReader starts at profile_idc.
        if (!skipToStartCode(buf) || CODE_7 != readNalType(buf)) {
            return;
        }
        BitReader br = new BitReader(buf);


        int profileIdc = readBits(br, 8, "SPS: profile_idc");


        readFlag(br, "SPS: constraint_set_0_flag");
        readFlag(br, "SPS: constraint_set_1_flag");
        readFlag(br, "SPS: constraint_set_2_flag");
        readFlag(br, "SPS: constraint_set_3_flag");
        readBits(br, 4, "SPS: reserved_zero_4bits");
        readBits(br, 8, "SPS: level_idc");

        readUeNamed(br, "SPS: seq_parameter_set_id");

        // These profile values carry chroma format, bit depth and scaling matrix fields, which
        // must be read past to keep the bit position aligned.
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 144
                || profileIdc == 244 || profileIdc == 44 || profileIdc == 83 || profileIdc == 86
                || profileIdc == 118 || profileIdc == 128 || profileIdc == 138 || profileIdc == 139
                || profileIdc == 134 || profileIdc == 135) {
            int chromaFormatIdc = readUeNamed(br, "SPS: chroma_format_idc");
            if (chromaFormatIdc == 3) {
                readFlag(br, "SPS: residual_color_transform_flag");
            }

            readUeNamed(br, "SPS: bit_depth_luma_minus8");
            readUeNamed(br, "SPS: bit_depth_chroma_minus8");
            readFlag(br, "SPS: qpprime_y_zero_transform_bypass_flag");
            boolean scalingMatrix = readFlag(br, "SPS: seq_scaling_matrix_present_lag");
            if (scalingMatrix) {
                // The first six lists hold 16 coefficients (4x4) and the remaining two hold 64
                // (8x8).
                for (int j = 0; j < 8; j++) {
                    if (readFlag(br, "SPS: seqScalingListPresentFlag")) {
                        if (j < 6) {
                            skipScalingList(br, 16);
                        } else {
                            skipScalingList(br, 64);
                        }
                    }
                }
            }
        }
        readUeNamed(br, "SPS: log2_max_frame_num_minus4");
        int picOrder = readUeNamed(br, "SPS: pic_order_cnt_type");
        // Type 0 adds one field and type 1 a variable-length cycle; other types, such as 2, add
        // nothing before num_ref_frames.
        if (picOrder == 0) {
            readUeNamed(br, "SPS: log2_max_pic_order_cnt_lsb_minus4");
        } else if (picOrder == 1) {
            readFlag(br, "SPS: delta_pic_order_always_zero_flag");
            readSe(br, "SPS: offset_for_non_ref_pic");
            readSe(br, "SPS: offset_for_top_to_bottom_field");
            int numRefFramesInPicOrderCntCycle = readUeNamed(br, "SPS: num_ref_frames_in_pic_order_cnt_cycle");
            // num_ref_frames_in_pic_order_cnt_cycle is limited to 0..255 by the H.264 specification.
            if (numRefFramesInPicOrderCntCycle < 0 || numRefFramesInPicOrderCntCycle > 255) {
                // An out-of-range count stops parsing with the outputs unchanged, which also
                // bounds the array allocated below.
                return;
            }
            int[] offsets = new int[numRefFramesInPicOrderCntCycle];
            for (int i = 0; i < numRefFramesInPicOrderCntCycle; i++) {
                offsets[i] = readSe(br, "SPS: offsetForRefFrame [" + i + "]");
            }
        }
        readUeNamed(br, "SPS: num_ref_frames");
        readFlag(br, "SPS: gaps_in_frame_num_value_allowed_flag");
        int picWidth = readUeNamed(br, "SPS: pic_width_in_mbs_minus1");
        int picHeight = readUeNamed(br, "SPS: pic_height_in_map_units_minus1");
        boolean frameOnly = readFlag(br, "SPS: frame_mbs_only_flag");
        if (!frameOnly) {
            readFlag(br, "SPS: mb_adaptive_frame_field_flag");
        }
        readFlag(br, "SPS: direct_8x8_inference_flag");
        boolean frameCropping = readFlag(br, "SPS: frame_cropping_flag");
        int cl = 0;
        int cr = 0;
        int ct = 0;
        int cb = 0;
        if (frameCropping) {
            cl = readUeNamed(br, "SPS: frame_crop_left_offset");
            cr = readUeNamed(br, "SPS: frame_crop_right_offset");
            ct = readUeNamed(br, "SPS: frame_crop_top_offset");
            cb = readUeNamed(br, "SPS: frame_crop_bottom_offset");
        }

        // Width is macroblocks times 16, minus crop offsets counted in pairs of luma samples;
        // pic_width_in_mbs_minus1 of 119 with no crop gives 1920.
        width[0] = (((1 + picWidth) * 16) - (cl * 2)) - (cr * 2);
        int picHeightInMapUnits = 1 + picHeight;
        // Without frame_mbs_only each map unit is a field pair, so rows double and vertical crop
        // units become 4: 33 gives 34*32 = 1088, minus 4*2 bottom crop = 1080. In the progressive
        // case, 67 gives 1088, and a bottom crop of 4 gives 1080.
        if (!frameOnly) {
            height[0] = ((picHeightInMapUnits * 2) * 16) - (ct * 4) - (cb * 4);
        } else {
            height[0] = (picHeightInMapUnits * 16) - (ct * 2) - (cb * 2);
        }
    }

    /**
     * Reads deltas only while the running scale is nonzero. Once a delta drives nextScale to 0
     * (last 8, delta -8), the remaining entries repeat lastScale and no more bits are consumed.
     */
    public static void skipScalingList(BitReader br, int n) {
        int lastScale = 8;
        int nextScale = 8;
        for (int i = 0; i < n; i++) {
            if (nextScale != 0) {
                int deltaScale = readSe(br, "deltaScale");
                nextScale = (lastScale + deltaScale + 256) % 256;
            }
            lastScale = nextScale == 0 ? lastScale : nextScale;
        }
    }
}
