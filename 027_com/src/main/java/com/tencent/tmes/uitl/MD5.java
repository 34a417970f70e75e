/*
 * MD5 hashing helpers for streams, files, strings and byte arrays, plus conversion of a digest to
 * lowercase hex. Each hashing method obtains its own `MessageDigest` from `getMessageDigest`, so
 * calls share no digest state, and throws `IllegalAccessError` when the algorithm is unavailable.
 * The string and array overloads return null for null or empty input instead of hashing nothing,
 * and the `encode16` variants keep only bytes 4 to 11 of the 16-byte digest.
 */
package com.tencent.tmes.uitl;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5 {

	/**
	 * Set once as a probe of availability; it is never returned, and callers always get a fresh
	 * instance.
	 */
	private static MessageDigest md5;

	/**
	 * Each call returns its own MessageDigest, so callers never share one; null means md5 is unavailable,
	 * and every caller turns that into IllegalAccessError.
	 */
	private static synchronized MessageDigest getMessageDigest() {
		if (md5 == null) {
			try {
				md5 = MessageDigest.getInstance("md5");
			} catch (NoSuchAlgorithmException e) {
				return null;
			}
		}
		try {
			return MessageDigest.getInstance("md5");
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

	/**
	 * Reads the stream to its end in 1024-byte chunks and returns the 16-byte digest. An empty
	 * stream yields the digest of no data rather than null, unlike the string overloads. The
	 * caller's stream is closed here.
	 */
	public static byte[] encode(InputStream in) throws IOException {
		MessageDigest messagedigest = getMessageDigest();
		if (messagedigest == null) {
			throw new IllegalAccessError("no md5 algorithm");
		}
		DigestInputStream digestInputStream = null;
		try {
			byte[] buffer = new byte[1024];
			digestInputStream = new DigestInputStream(in, messagedigest);
			// reading through the stream feeds the digest
			while (digestInputStream.read(buffer) >= 0) {
			}
		} catch (IOException e) {
			// a read error is passed on instead of yielding the digest of partial data
			throw e;
		} finally {
			// Closing the digest stream also closes the wrapped stream; a failure while closing is
			// ignored because the digest is already complete.
			if (digestInputStream != null) {
				try {
					digestInputStream.close();
				} catch (IOException e) {
				}
			}
		}
		return messagedigest.digest();
	}

	/**
	 * A missing file surfaces as `FileNotFoundException` from the constructor. The stream is
	 * closed again after `encode` has already closed it.
	 */
	public static byte[] digest(File file) throws IOException {
		InputStream is = null;
		try {
			is = new BufferedInputStream(new FileInputStream(file));
			return encode(is);
		} finally {
			if (null != is) {
				is.close();
			}
		}
	}

	/**
	 * The text is hashed as UTF-8, so the result does not depend on the platform's default
	 * charset.
	 */
	public static byte[] encode(String s) {

		if (s == null || s.length() == 0) {
			return null;
		}

		MessageDigest messagedigest = getMessageDigest();
		if (messagedigest == null) {
			throw new IllegalAccessError("no md5 algorithm");
		}
		return messagedigest.digest(s.getBytes(StandardCharsets.UTF_8));
	}
	
	/**
	 * <p>
	 * 将字节数据转换成字符串
	 * 
	 * @param byteData
	 *            原始的字节数据
	 * @return String 一个字符串
	 */
	public static String bufferToString(byte[] byteData) {
		if (byteData == null || byteData.length == 0) {
			return null;
		}

		StringBuffer bf = new StringBuffer();

		for (int i = 0; i < byteData.length; i++) {
			int d = byteData[i];
			// Example: byte -1 becomes 255 and prints "ff"; byte 10 stays 10, gets a leading 0,
			// and prints "0a".
			d = (d < 0 ? d + 256 : d); // 减掉符号位，防止为负值
			if (d < 16) {
				bf.append("" + 0);
			}
			bf.append(Integer.toHexString(d));
		}

		return bf.toString();
	}


	/**
	 * Copies digest bytes 4 through 11 into 8 bytes, which print as 16 hex characters.
	 */
	public static byte[] encode16(String s) {
		if (s == null || s.length() == 0) {
			return null;
		}

		MessageDigest messagedigest = getMessageDigest();
		if (messagedigest == null) {
			throw new IllegalAccessError("no md5 algorithm");
		}

		byte[] tmpBuf = messagedigest.digest(s.getBytes(StandardCharsets.UTF_8));
		byte[] retBuf = new byte[8];
		System.arraycopy(tmpBuf, 4, retBuf, 0, 8);
		return retBuf;
	}

	/**
	 * `enc` is a charset name; an unknown name throws `UnsupportedEncodingException` before any
	 * hashing.
	 */
	public static byte[] encode(String s, String enc) throws UnsupportedEncodingException {
		if (s == null || s.length() == 0) {
			return null;
		}

		MessageDigest messagedigest = getMessageDigest();
		if (messagedigest == null) {
			throw new IllegalAccessError("no md5 algorithm");
		}
		return messagedigest.digest(s.getBytes(enc));
	}

	public static byte[] encode16(String s, String enc) throws UnsupportedEncodingException {
		if (s == null || s.length() == 0) {
			return null;
		}

		MessageDigest messagedigest = getMessageDigest();
		if (messagedigest == null) {
			throw new IllegalAccessError("no md5 algorithm");
		}

		byte[] tmpBuf = messagedigest.digest(s.getBytes(enc));
		byte[] retBuf = new byte[8];
		System.arraycopy(tmpBuf, 4, retBuf, 0, 8);
		return retBuf;
	}

	public static byte[] encode(byte[] date) {

		if (date == null || date.length == 0) {
			return null;
		}

		MessageDigest messagedigest = getMessageDigest();
		if (messagedigest == null) {
			throw new IllegalAccessError("no md5 algorithm");
		}
		return messagedigest.digest(date);

	}

	public static byte[] encode16(byte[] date) {
		if (date == null || date.length == 0) {
			return null;
		}

		MessageDigest messagedigest = getMessageDigest();
		if (messagedigest == null) {
			throw new IllegalAccessError("no md5 algorithm");
		}

		byte[] tmpBuf = messagedigest.digest(date);
		byte[] retBuf = new byte[8];
		System.arraycopy(tmpBuf, 4, retBuf, 0, 8);
		return retBuf;
	}

	/**
	 * 将字符串转换为32位md5摘要
	 * 
	 * @param src 需要转化的内容
	 * @return 32位的MD5摘要的十六进制表示
	 */
	public static String getMd5HexStr(String src) {
		byte[] md5 = encode(src);
		return bufferToString(md5);
	}
}
