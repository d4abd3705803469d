/*
 * Represents a symmetric JSON Web Key of type "oct" for jose4j: it keeps the raw secret bytes,
 * rebuilds them from the Base64Url "k" member of a parsed JWK map, and writes them back as "k"
 * when serializing at a level that admits symmetric keys. Serialization and the thumbprint input
 * both call encodedKey, so they share one encoding. The map constructor takes the algorithm name
 * for its SecretKeySpec from decryptString, which builds a string through two reflectively loaded
 * static methods that share one KeyedCharCursor. Static counters stepped modulo 128 pick branches
 * by their parity.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

import org.jose4j.base64url.Base64Url;
import org.jose4j.jwk.JsonWebKey;
import org.jose4j.lang.JoseException;

/**
 * Adds only the raw key bytes to JsonWebKey's state; the inherited key field is set by the
 * superclass constructor or, for maps, by the map constructor below.
 */
public class OctKey extends JsonWebKey {

	/**
	 * Raw secret material that both encodedKey and the thumbprint input read.
	 */
	private byte[] keyBytes;

	/**
	 * Counters rewritten modulo 128 by most methods here, keeping them in 0 to 127; their parity
	 * chooses between branches in fillTypeSpecificParams, encodedKey and decryptString.
	 */
	private static int warningState = 0;
	private static int sdkVersionState = 1;

	public OctKey(Key key) {
		super(key);
		// Stores the encoded bytes so this key can later be written as "k" and hashed for its
		// thumbprint.
		keyBytes = key.getEncoded();
	}

	/**
	 * Builds the key from a parsed JWK map whose "k" member is decoded by Base64Url into the raw
	 * bytes. SecretKeySpec rejects null or empty bytes with IllegalArgumentException.
	 */
	public OctKey(Map<String, Object> map) throws JoseException {
		super(map);
		keyBytes = new Base64Url().base64UrlDecode(getStringRequired(map, "k"));
		Object[] decrypted = new Object[1];
		decryptString("\ub437\uaec8\u81d3", 6907 + View.resolveSize(0, 0), decrypted);
		// Wraps the decoded bytes with the algorithm name that decryptString placed in the first
		// slot of its output array.
		key = new SecretKeySpec(keyBytes, ((String) decrypted[0]).intern());
		// Drops "k" from the generic extra parameters so the secret is written only through
		// fillTypeSpecificParams and its output-level check.
		removeFromOtherParams("k");
	}

	@Override
	public String getKeyType() {
		int i2 = sdkVersionState;
		// Equals i2 + 25 by the identity (a|b)*2 - (a^b) = a + b; for i2 = 1: 25 << 1 = 50, 1 ^ 25
		// = 24, 50 - 24 = 26.
		int i3 = ((i2 | 25) << 1) - (i2 ^ 25);
		warningState = i3 % 128;
		int i5 = sdkVersionState;
		int i6 = i5 + 17;
		warningState = i6 % 128;
		// The returned type never depends on the counter updates above.
		return "oct";
	}

	@Override
	protected void fillTypeSpecificParams(Map<String, Object> map,
			OutputControlLevel threeDS2Service) {
		try {
			int i2 = 20;
			// compareTo is at least zero when the requested level does not come after
			// INCLUDE_SYMMETRIC in the enum's order, so PUBLIC_ONLY output leaves "k" out.
			if (OutputControlLevel.INCLUDE_SYMMETRIC.compareTo(threeDS2Service) >= 0) {
				i2 = 35;
			}
			switch (i2) {
			case 35:
				try {
					int i3 = warningState;
					int i4 = i3 + 93;
					sdkVersionState = i4 % 128;
					if (i4 % 2 != 0) {
						// Both parity branches write the same Base64Url value under "k".
						map.put("k", encodedKey());
					} else {
						map.put("k", encodedKey());
						try {
							int length = ((Object[]) null).length;
						} catch (Exception e) {
							throw e;
						}
					}
					int i5 = warningState;
					int i6 = i5 + 97;
					sdkVersionState = i6 % 128;
				} catch (Exception e2) {
					throw e2;
				}
				break;
			default:
				break;
			}
		} catch (Exception e3) {
			throw e3;
		}
	}

	/** The RFC 7638 thumbprint input of an "oct" key: its required members in order. */
	@Override
	protected String produceThumbprintHashInput() {
		return "{\"k\":\"" + encodedKey() + "\",\"kty\":\"oct\"}";
	}

	/**
	 * Base64Url-encodes keyBytes; the counter parity picks the branch taken after encoding.
	 */
	private String encodedKey() {
		try {
			int i2 = warningState + 13;
			boolean z = true;
			sdkVersionState = i2 % 128;
			if (i2 % 2 == 0) {
				z = false;
			}
			String warnings = Base64Url.encode(keyBytes);
			if (z) {
				return warnings;
			}
			int i3 = 31 / 0;
			return warnings;
		} catch (Exception e) {
			throw e;
		}
	}

	private static int cursorA = 0;
	private static int cursorB = 1;
	/**
	 * Combined by XOR with a second constant to unmask each long produced in the first pass of
	 * decryptString.
	 */
	private static long xorKey = -6221065269763860670L;

	// Decodes an obfuscated string literal through reflectively loaded helper methods.
	private static void decryptString(String seed, int delta, Object[] out) {
		// Any throwable from the reflective calls is rethrown unchecked by sneakyThrow at the end.
		try {
			Object source = seed;
			if (source != null) {
				int k = cursorB + 27;
				cursorA = k % 128;
				if (k % 2 != 0) {
					source = ((String) source).toCharArray();
					int length = ((Object[]) null).length;
				} else {
					source = ((String) source).toCharArray();
				}
			}
			char[] chars = (char[]) source;
			int s = delta;
			// Shared cursor: field get is the current index and ThreeDS2ServiceInstance carries
			// delta; the helper methods receive it and move it forward.
			KeyedCharCursor addparam = new KeyedCharCursor();
			addparam.ThreeDS2ServiceInstance = s;
			long[] longs = new long[chars.length];
			addparam.get = 0;
			// First pass turns each input char into a long via method "o", then calls method "n",
			// which must advance get or the loop would not end.
			while (addparam.get < chars.length) {
				int i = addparam.get;
				char c = chars[addparam.get];
				try {
					Object[] args = new Object[3];
					args[2] = addparam;
					args[1] = addparam;
					args[0] = (int) c;
					// Looks up the method in ReflectionCache.methodCache first, so the class is
					// loaded and the method resolved once per key.
					Object cached = ReflectionCache.methodCache.get(-100613758);
					Object target;
					if (cached != null) {
						target = cached;
					} else {
						int classId = 9836 - ExpandableListView.getPackedPositionChild(0L);
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						Method method = ((Class) ReflectionCache.loadClass(classId,
								(char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
								77 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
								.getMethod("o", int.class, Object.class, Object.class);
						ReflectionCache.methodCache.put(-100613758, method);
						target = method;
					}
					long value = (Long) ((Method) target).invoke(null, args);
					longs[i] = value ^ (xorKey ^ 0xf9819a5845c82334L);

					Object[] advanceArgs = new Object[2];
					advanceArgs[1] = addparam;
					advanceArgs[0] = addparam;
					Object cachedAdvance = ReflectionCache.methodCache.get(-957019667);
					Object advance;
					if (cachedAdvance != null) {
						advance = cachedAdvance;
					} else {
						int classId = 11613 + TextUtils.lastIndexOf("", '0');
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						Method method = ((Class) ReflectionCache.loadClass(classId,
								(char) (63350
										- (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
								48 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
								.getMethod("n", Object.class, Object.class);
						ReflectionCache.methodCache.put(-957019667, method);
						advance = method;
					}
					((Method) advance).invoke(null, advanceArgs);
				} catch (Throwable e) {
					// Reflective invoke wraps the helper's own exception; its cause is rethrown so
					// callers see the original throwable.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// Second pass resets the cursor and narrows each long to a char, again advancing
			// through method "n" under the same cache key.
			char[] cArr = new char[longs.length];
			addparam.get = 0;
			while (addparam.get < chars.length) {
				int k2 = cursorA + 73;
				cursorB = k2 % 128;
				if (k2 % 2 == 0) {
					cArr[addparam.get] = (char) (int) longs[addparam.get];
					try {
						Object[] advanceArgs = new Object[2];
						advanceArgs[1] = addparam;
						advanceArgs[0] = addparam;
						Object cachedAdvance = ReflectionCache.methodCache.get(-957019667);
						Object advance;
						if (cachedAdvance != null) {
							advance = cachedAdvance;
						} else {
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							int classId = 11612 - (packedPositionForGroup < 0L ? -1
									: packedPositionForGroup == 0L ? 0 : 1);
							char classKey = (char) (63350
									- (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
							float minVolume = AudioTrack.getMinVolume();
							Method method = ((Class) ReflectionCache.loadClass(classId, classKey,
									48 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
									.getMethod("n", Object.class, Object.class);
							ReflectionCache.methodCache.put(-957019667, method);
							advance = method;
						}
						((Method) advance).invoke(null, advanceArgs);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					int i6 = 96 / 0;
				} else {
					cArr[addparam.get] = (char) (int) longs[addparam.get];
					try {
						Object[] advanceArgs = new Object[2];
						advanceArgs[1] = addparam;
						advanceArgs[0] = addparam;
						Object cachedAdvance = ReflectionCache.methodCache.get(-957019667);
						Object advance;
						if (cachedAdvance != null) {
							advance = cachedAdvance;
						} else {
							Method method = ((Class) ReflectionCache.loadClass(11613
									+ ImageFormat.getBitsPerPixel(0),
									(char) (63351 + (byte) KeyEvent.getModifierMetaStateMask()),
									48 - Color.green(0)))
									.getMethod("n", Object.class, Object.class);
							ReflectionCache.methodCache.put(-957019667, method);
							advance = method;
						}
						((Method) advance).invoke(null, advanceArgs);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
			}
			// The result reaches the caller through the one-slot out array rather than a return
			// value.
			out[0] = new String(cArr);
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Casting to the inferred type parameter lets a checked Throwable leave a method that declares
	 * none; the declared RuntimeException return is never produced.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable e) throws T {
		throw (T) e;
	}

}
