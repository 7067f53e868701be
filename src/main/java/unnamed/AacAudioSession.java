/*
 * Decrypts each incoming AAC frame with AES/CBC when both a key and an IV were supplied, or copies
 * it unchanged otherwise. It then hands the bytes to an AACDecoder and returns that decoder's
 * result. The cipher is built once in the constructor and reused for every frame. The frame bytes
 * are also offered to FrameQueue, when it is enabled, before decoding.
 */
package unnamed;

import android.annotation.TargetApi;

import com.zalletia.display.MediaFrame;
import com.belnenex.decoder.AACDecoder;

import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@TargetApi(16) public class AacAudioSession extends AnnounceSession {
	private AACDecoder decoder;
	/**
	 * Scratch buffer reused by every decode call; it is replaced by a larger one when a frame
	 * exceeds it, and it never shrinks.
	 */
	private byte[] decodeBuffer = new byte[4096];
	public int sampleRate = 44100;
	public int channelCount = 2;
	private SecretKeySpec keySpec;
	private Cipher cipher;

	public static AacAudioSession create(byte[] key, byte[] iv, Map<String,String> fmtpSettings) {
		return new AacAudioSession(iv,key);
	}	
	
	public AacAudioSession(byte[] iv, byte[] key) {
		super(key, iv);
		frameSize = 480;
		codec = AudioCodec.AAC;
        decoder = new AACDecoder();
		Logger2.info("castdemo", "AudioSessionAAC init");
		// If either value is null or initialization throws, cipher stays null and decode passes
		// frames through as plaintext.
		if (null != iv && null != key) {
			try {
                keySpec = new SecretKeySpec(key, "AES");
                cipher = Cipher.getInstance("AES/CBC/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
            } catch (Exception e) {
				e.printStackTrace();
			}
		}
 	}

	@Override
	public void release() {

	}
	
	@Override
	public int decode(byte[] frame, int offset, int len, byte[] output) {
		// Out-of-range arguments return 0 before any buffer is touched.
		if (frame == null || offset < 0 || len < 0 || len > frame.length - offset) {
			return 0;
		}
		if (len > decodeBuffer.length) {
			decodeBuffer = new byte[len];
		}
		try {
			if (null != cipher) {
				// NoPadding accepts only whole 16-byte blocks, so the length is rounded down: for
				// len 100, 100 % 16 = 4, so bytes 0..95 are decrypted and 96..99 are copied.
				// doFinal resets the cipher to its initial IV, so every frame starts from the same
				// IV.
				int cryptedLen = len - len % 16;
				cipher.doFinal(frame, offset, cryptedLen, decodeBuffer);
				// the trailing bytes that do not fill a whole AES block are sent unencrypted
				for (int i = cryptedLen; i < len; i++) {
					decodeBuffer[i] = frame[i + offset];
				}
			} else {
				System.arraycopy(frame, offset, decodeBuffer, 0, len);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (FrameQueue.isEnabled()) {
			FrameQueue.offer(new MediaFrame(decodeBuffer, len, 3, 0L));
		}
		return decoder.decode(decodeBuffer, len, output);	
	}

	@Override
	public int getBitrate() {
		return 4410;
	}

	@Override
	public int getFrameSize() { return frameSize; }

	@Override
	public int getBufferSize() { return 1408; }
}
