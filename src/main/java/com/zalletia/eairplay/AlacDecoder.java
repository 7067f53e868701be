/*
 * Wraps a native audio decoder. The constructor creates a native decoder from the format
 * parameters, IV, channel map and key length, and keeps its int handle. decode passes that handle
 * with each packet, and finalize hands it back to the library to free.
 */
package com.zalletia.eairplay;

public class AlacDecoder {
  static{
    System.loadLibrary("alacdecode");
  }
  private final int decoderHandle;

  public AlacDecoder(byte[] fmtp, byte[] aesiv, int[] chanmap, int msl, int aesKeyLen){
      decoderHandle = initdecoder(fmtp, aesiv, chanmap, msl, aesKeyLen);
  }

  public int decode(byte[] pbuf, short[] out){
    return alacdecode(decoderHandle, pbuf, out);
  }

  private native int alacdecode(int handle, byte[] pbuf, short[] out);
  private native int initdecoder(byte[] fmtp, byte[] aesiv, int[] chanmap, int msl, int aes_key_len);
  private native int uninitdecoder(int handle);

  @Override
  protected void finalize() throws Throwable {
      try {
          uninitdecoder(decoderHandle);
      } catch (Exception e) {
      }
      super.finalize();
  }
}
