/*
 * Static helpers for decryption and encryption. AES in CBC mode without padding serves streams,
 * files and byte arrays, and DES with a fixed built-in key serves short strings carried as
 * uppercase hex. processFile opens two files and either copies or AES-decrypts between them. The
 * byte-array variants wrap their input in memory streams and reuse aesDecryptStream. desEncryptHex
 * and decryptHexDes build on toHex and hexToBytes around the DES helpers, and both return null on
 * any exception.
 */
package com.belnenex.airplay.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
	private static final String DEFAULT_KEY = "www.placeholder.example";
	/**
	 * AES works in 16-byte blocks, so the CBC IV must be 16 bytes long.
	 */
	private static final int IV_LENGTH = 16;
	private static final String DES_ALGORITHM = "DES";
	/**
	 * Mode 1 copies the file as it is, mode 2 AES-decrypts it with key, and any other value
	 * throws. Both files are closed in the finally block, and bos is closed even if closing bis
	 * throws.
	 */
	public static void processFile(int mode,String sourcePath,String destinationPath,String key) throws Exception {
		BufferedInputStream bis  = new BufferedInputStream(new FileInputStream(sourcePath));
		BufferedOutputStream bos  = new BufferedOutputStream(new FileOutputStream(destinationPath));
		try {
			switch (mode) {
				case 1:
					// copied without processing in this mode
					byte[] buffer = new byte[1024];
					int size;
					while ((size = bis.read(buffer)) >= 0) {
						bos.write(buffer, 0, size);
					}
					break;
				case 2:
					aesDecryptStream(bis, bos, key);
					break;
				default:
					throw new Exception("unknown mode");
			}
		} finally {
			try {
				bis.close();
			} finally {
				bos.close();
			}
		}
	}
	
	public static final String decryptHexDes(String encryptString) {

		try {
			// A bad hex digit or any DES failure lands in the catch below, so the caller gets null
			// instead of an exception.
			byte[] decrypDesPwd = desDecryptBytes(hexToBytes(encryptString.getBytes()), DEFAULT_KEY.getBytes());
			String password = new String(decrypDesPwd);
			return password;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Decrypts the whole input into outputStream. The default-charset bytes of key must have an
	 * AES key length (16, 24 or 32), and because no padding is stripped, the output is as long as
	 * the input.
	 */
	public static void aesDecryptStream(InputStream inputStream, OutputStream outputStream, String key) throws Exception {
		// The IV array is never filled in, so every call decrypts with the same IV.
		byte[] ivParam = new byte[IV_LENGTH];
		Cipher cp = Cipher.getInstance("AES/CBC/NoPadding");
		Key secretKey = new SecretKeySpec(key.getBytes(), "AES");
		IvParameterSpec iv = new IvParameterSpec(ivParam);
		cp.init(Cipher.DECRYPT_MODE, secretKey, iv);
		InputStream istream = new CipherInputStream(inputStream, cp);
		int size;
		byte[] buffer = new byte[1024];
		while ((size=istream.read(buffer))>=0) {
			outputStream.write(buffer,0,size);
		}
		// Closes the caller's stream. For the byte-array callers this does no harm, because
		// ByteArrayOutputStream.close has no effect and toByteArray still works.
		outputStream.close();
	}
	
	public static byte[] aesDecryptString(String encryptString, String key) throws Exception {
		// The ciphertext is taken as the string's bytes in the platform default charset.
		byte[] bytes = encryptString.getBytes();
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		aesDecryptStream(byteArrayInputStream, out, key);
		return out.toByteArray();
	}
	
	public static byte[] aesDecryptBytes(byte[] bytes, String key) throws Exception {
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		aesDecryptStream(byteArrayInputStream, out, key);
		return out.toByteArray();
	}
	
	/**
	 * DESKeySpec reads the first 8 bytes of rawKey and throws if it has fewer. Cipher "DES" uses
	 * the provider's default mode and padding, the same ones desEncryptBytes gets.
	 */
	private static byte[] desDecryptBytes(byte[] encryptText, byte[] rawKey) throws Exception {
		
    	byte[] result = null;
		// DES算法要求有一个可信任的随机数源
		SecureRandom sr = new SecureRandom();
		// 从原始密匙数据创建一个DESKeySpec对象
		DESKeySpec dks = new DESKeySpec(rawKey);
		// 创建一个密匙工厂，然后用它把DESKeySpec对象转换成一个SecretKey对象
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES_ALGORITHM);
		SecretKey key = keyFactory.generateSecret(dks);
		// Cipher对象实际完成解密操作
		Cipher cipher = Cipher.getInstance(DES_ALGORITHM);
		// 用密匙初始化Cipher对象
		cipher.init(Cipher.DECRYPT_MODE, key, sr);
		// 正式执行解密操作
		result = cipher.doFinal(encryptText);
		return result;
    }
	
	public static final String desEncryptHex(String decryptString) {
		try {
			return toHex(desEncryptBytes(decryptString.getBytes(), DEFAULT_KEY.getBytes()));
		} catch (Exception e) {
			return null;
		}
	}
	
	private static byte[] desEncryptBytes(byte[] sourceText, byte[] rawKey) throws Exception {
		
		byte[] result;
		// DES算法要求有一个可信任的随机数源
		SecureRandom random = new SecureRandom();
		// 从原始密匙数据创建DESKeySpec对象
		DESKeySpec dks = new DESKeySpec(rawKey);
		// 创建一个密匙工厂，然后用它把DESKeySpec转换成一个SecretKey对象
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES_ALGORITHM);
		SecretKey key = keyFactory.generateSecret(dks);
		// Cipher对象实际完成加密操作
		Cipher cipher = Cipher.getInstance(DES_ALGORITHM);
		// 用密匙初始化Cipher对象
		cipher.init(Cipher.ENCRYPT_MODE, key, random);
		// 现在，获取数据并加密
		result = cipher.doFinal(sourceText);
		return result;
    } 
	
	/**
	 * Reads two ASCII hex digits for each output byte: for example, "0AFF" gives 0x0A and then
	 * 0xFF, which is stored as (byte)255 = -1. An odd length returns null, and a non-hex pair
	 * throws NumberFormatException.
	 */
	private static byte[] hexToBytes(byte[] hex) {
		if (hex.length % 2 !=0) return null;
		byte[] bytes = new byte[hex.length/2];
		for (int i=0;i<hex.length;i+=2) {
			String hexInt = new String(hex, i, 2);
			int b = Integer.parseInt(hexInt, 16);
			bytes[i/2] = (byte)b;
		}
		return bytes;
	}
	
	/**
	 * Masks each byte to 0..255, pads it to two digits and uppercases the result: for example,
	 * {10, -1} gives "0a" + "ff", then "0AFF".
	 */
	private static String toHex(byte[] array) {
		String md5Str = "";
		for (int i=0; i<array.length;i++) {
			String temp = Integer.toHexString(array[i] & 0xFF);
			if (temp.length()==1) {
				temp = "0"+temp;
			}
			md5Str = md5Str + temp;
		}
		return md5Str.toUpperCase();
	}
}
