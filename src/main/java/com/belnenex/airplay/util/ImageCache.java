/*
 * Stores image bytes as files in an img_cache folder under the app's cache directory, using the
 * key directly as the file name.
 */
package com.belnenex.airplay.util;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ImageCache {
	private static final String CACHE_DIR_NAME="img_cache";
	/**
	 * Creates the folder on first use; the returned File may not exist yet.
	 */
	public static File getCacheFile(Context context,String key){
		File cacehDir=new File(context.getCacheDir(), CACHE_DIR_NAME);
		if(!cacehDir.exists()){
			cacehDir.mkdirs();
		}
		return new File(cacehDir, key);
	}
	/**
	 * 保存缓存
	 * @param key
	 * @param tempBuffer
	 */	
	public static void saveImage(Context context,String key, ByteBuffer tempBuffer) {
		File file = getCacheFile(context,key);
		FileOutputStream fos = null;
		try {
			if (file.exists()) {
				file.delete();
			}
			fos = new FileOutputStream(file);
			byte[] tmp = new byte[4096];
			// Copies the buffer's remaining bytes in chunks of up to 4096 and moves its position
			// to its limit; for example, 10000 bytes go out as 4096, 4096 and 1808.
			while (tempBuffer.remaining() > 0) {
				int read = tempBuffer.remaining() > 4096 ? 4096: tempBuffer.remaining();
				tempBuffer.get(tmp, 0, read);
				fos.write(tmp,0,read);
			}
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			// A write failure deletes the partial file, while a failure to open it is only logged.
			e.printStackTrace();
			file.delete();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
