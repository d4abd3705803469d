/*
 * Supplies text box styling: font size, border width and corner radius as constants, and text
 * color, font name and border color as strings that decrypt rebuilds on every call. Each getter
 * advances flowCounter or flowState modulo 128 and branches on the parity of the sum; some
 * branches raise a runtime exception instead of returning. decrypt runs each two-character block
 * through 16 rounds whose half-steps come from a reflected method taking four ints and mixing in
 * keyA to keyD. decryptChunk builds that method's name from nameTable, and resolved methods are
 * cached in ReflectionCache.methodCache.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Provides constant values and encoded strings.
 */
public final class DefaultTextBoxStyle implements TextBoxStyle {

	/**
	 * Round keys for decrypt: keyC and keyA enter the mixed term, and keyD and keyB go to the
	 * reflected method as its fourth argument.
	 */
	private static char keyA;
	private static char keyB;
	private static char keyC;
	private static char keyD;
	/**
	 * Shared by all instances without locking, so the branch each getter takes depends on earlier
	 * calls.
	 */
	private static int flowCounter;
	private static int flowState;
	/**
	 * Parity counters used only inside decrypt, separate from the getters' counters.
	 */
	private static int cipherCounter;
	private static int cipherState;
	private static byte[] nameTable;
	private static int nameSeed;

	static {
		initNameTable();
		cipherCounter = 0;
		cipherState = 1;
		flowCounter = 0;
		flowState = 1;
		keyA = '\u5ceb';
		keyB = '\u00f0';
		keyC = '\ucf1b';
		keyD = '\u9e0c';
	}

	@Override
	public int getTextFontSize() {
		// flowState 1 at startup gives 98, which is even, so the size is 16; an odd sum gives 39.
		int next = flowState + 97;
		flowCounter = next % 128;
		switch (next % 2 != 0 ? 15 : 11) {
			case 11:
				return 16;
			default:
				return 39;
		}
	}

	@Override
	public String getTextColor() {
		int next = flowCounter + 17;
		flowState = next % 128;
		String value;
		switch (next % 2 == 0 ? 0 : 1) {
			case 1:
				value = decrypt("",
						8 + MotionEvent.axisFromString(""))
						.intern();
				break;
			default:
				value = decrypt("",
						22 << MotionEvent.axisFromString(""))
						.intern();
				break;
		}
		// Only advances flowState; the returned value is already fixed at this point.
		int after = flowCounter + 55;
		flowState = after % 128;
		return value;
	}

	@Override
	public String getTextFontName() {
		int next = flowState + 15;
		flowCounter = next % 128;
		String value;
		switch (next % 2 != 0 ? 19 : 18) {
			case 19:
				value = decrypt("",
						100 >>> (android.os.Process.getThreadPriority(1) >> 36) % 114)
						.intern();
				break;
			default:
				value = decrypt("",
						10 + (android.os.Process.getThreadPriority(0) + 20 >> 6))
						.intern();
				break;
		}
		int after = flowState + 125;
		flowCounter = after % 128;
		return value;
	}

	@Override
	public int getBorderWidth() {
		// next is overwritten before it is used, so flowState ends as (flowCounter + 53) % 128; an
		// odd flowCounter makes that even and takes the null-array branch, while an even one
		// returns 4.
		int next = flowCounter + 9;
		flowState = next % 128;
		int after = flowCounter + 53;
		flowState = after % 128;
		switch (after % 2 == 0 ? 59 : 82) {
			case 59:
				try {
					int length = ((Object[]) null).length;
					return 4;
				} catch (Throwable th) {
					throw th;
				}
			default:
				return 4;
		}
	}

	@Override
	public String getBorderColor() {
		int next = flowCounter + 59;
		flowState = next % 128;
		switch (next % 2 == 0 ? 0 : 1) {
			case 1:
				return decrypt("",
						7 + (ViewConfiguration.getJumpTapTimeout() >> 16))
						.intern();
			default:
				return decrypt("",
						82 % (ViewConfiguration.getJumpTapTimeout() - 74))
						.intern();
		}
	}

	@Override
	public int getCornerRadius() {
		// Both branches give 4. flowState is unchanged between the two sums, and 121 and 29 are
		// both odd, so an odd flowState returns and an even one reaches the division by zero;
		// flowState 1 gives 30 and a return.
		int next = flowState + 121;
		flowCounter = next % 128;
		int value;
		switch (next % 2 != 0 ? 75 : 4) {
			case 75:
				value = 4;
				break;
			default:
				value = 4;
				break;
		}
		int after = flowState + 29;
		flowCounter = after % 128;
		switch (after % 2 != 0 ? 63 : 17) {
			case 17:
				return value;
			default:
				try {
					int i4 = 48 / 0;
					return value;
				} catch (Throwable th) {
					throw th;
				}
		}
	}

	static void initNameTable() {
		nameTable = new byte[]{};
		nameSeed = 189;
	}

	private static String decrypt(String encoded, int length) {
		try {
			Object obj = encoded;
			int step = cipherCounter + 27;
			cipherState = step % 128;
			l1:
			{
				// With cipherCounter 0 the step is 27, which is odd, so only a null check runs; an
				// even step raises ArithmeticException from 12 / 0 before any check.
				switch (step % 2 == 0 ? 1 : 0) {
					case 0:
						switch (obj != null ? 0 : 1) {
							case 1:
								break l1;
							default:
								break;
						}
						break;
					default:
						try {
							int i3 = 12 / 0;
							if (obj != null) {
								break;
							}
							break l1;
						} catch (Throwable th) {
							throw th;
						}
				}
				// cipherState was just set to step % 128, so cipherCounter 0 gives 27 + 35 = 62,
				// which is even, and a plain conversion to chars.
				int next = cipherState + 35;
				cipherCounter = next % 128;
				switch (next % 2 != 0 ? 43 : 92) {
					case 92:
						obj = ((String) obj).toCharArray();
						break;
					default:
						obj = ((String) obj).toCharArray();
						try {
							int nullLength = ((Object[]) null).length;
							break;
						} catch (Throwable th2) {
							throw th2;
						}
				}
			}
			char[] chars = (char[]) obj;
			// length must not exceed the input length, because the result is the first length
			// characters of cArr, which is sized to the input.
			int resultLength = length;
			BlockDecodeCursor inputMapper = new BlockDecodeCursor();
			// The input length must be even, since each block reads positions initialize and
			// initialize + 1.
			char[] cArr = new char[chars.length];
			inputMapper.initialize = 0;
			char[] block = new char[2];
			// Nothing in this method increments inputMapper.initialize, so the loop moves on only
			// through the reflected call that receives inputMapper.
			blocks:
			while (inputMapper.initialize < chars.length) {
				int loadStep = cipherCounter + 7;
				cipherState = loadStep % 128;
				int sum;
				int round;
				// An odd cipherCounter + 7 loads the block and starts at round 0; an even one
				// fails on the division by zero in the index.
				switch (loadStep % 2 == 0 ? 49 : 1) {
					case 1:
						block[0] = chars[inputMapper.initialize];
						block[1] = chars[inputMapper.initialize + 1];
						// sum drops by 40503 each round in int arithmetic, so across the 16 rounds
						// it runs from 58224 down to 58224 - 15 * 40503 = -549321 in the last
						// round.
						sum = 58224;
						round = 0;
						break;
					default:
						block[0] = chars[inputMapper.initialize];
						block[0] = chars[inputMapper.initialize / 0];
						sum = 58224;
						round = 1;
						break;
				}
				// 16 rounds per two-char block, then the reflected helper advances the position
				while (true) {
					Throwable error;
					switch (round < 16 ? 1 : 0) {
						case 0:
							cArr[inputMapper.initialize] = block[0];
							cArr[inputMapper.initialize + 1] = block[1];
							try {
								Object[] advanceArgs = new Object[2];
								advanceArgs[1] = inputMapper;
								advanceArgs[0] = inputMapper;
								// reflected methods are cached by id
								Object cached = ReflectionCache.methodCache.get(-1104756208);
								Object advance;
								if (cached != null) {
									advance = cached;
								} else {
									Method method = ((Class<?>) ReflectionCache.loadClass(11564
											+ MotionEvent.axisFromString(""),
											(char) (25644 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
											49 + (ViewConfiguration.getScrollBarSize() >> 8)))
											.getMethod("", Object.class, Object.class);
									ReflectionCache.methodCache.put(-1104756208, method);
									advance = method;
								}
								((Method) advance).invoke(null, advanceArgs);
								continue blocks;
							} catch (Throwable th) {
								error = th;
								break;
							}
						default: {
							int roundStep = cipherState + 121;
							cipherCounter = roundStep % 128;
							char cArr2 = block[1];
							// Addition binds tighter than XOR, so this is (block[0] + sum) ^
							// ((block[0] << 4) + key term); the char cast keeps only the low 16
							// bits of keyC XOR the long constant.
							int mixed = block[0] + sum
									^ (block[0] << 4) + (char) (int) (keyC ^ 0xd592b58f68a71618L);
							int shifted = block[0] >>> 5;
							char roundKey = keyD;
							char mastercardSchemeConfiguration;
							try {
								Object[] roundArgs = new Object[4];
								roundArgs[3] = (int) roundKey;
								roundArgs[2] = shifted;
								roundArgs[1] = mixed;
								roundArgs[0] = (int) cArr2;
								// Both half-rounds use cache key -1175976305, so the first one
								// resolved serves both, whatever class arguments the other path
								// would pass.
								Object cached = ReflectionCache.methodCache.get(-1175976305);
								Object roundMethod;
								if (cached != null) {
									roundMethod = cached;
								} else {
									int classId = 3238 + (android.os.Process.myTid() >> 22);
									float scrollFriction = ViewConfiguration.getScrollFriction();
									Class<?> roundClass = (Class<?>) ReflectionCache.loadClass(classId,
											(char) (1
													- (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
											48 + View.MeasureSpec.getMode(0));
									byte zero = (byte) 0;
									byte zeroCopy = zero;
									Object[] nameOut;
									// The method name comes from decryptChunk called with zero for
									// seed, count and offset.
									decryptChunk(zero, zeroCopy, zeroCopy, nameOut = new Object[1]);
									Method method = roundClass.getMethod((String) nameOut[0], int.class, int.class,
											int.class, int.class);
									ReflectionCache.methodCache.put(-1175976305, method);
									roundMethod = method;
								}
								mastercardSchemeConfiguration = (Character) ((Method) roundMethod).invoke(null, roundArgs);
							} catch (Throwable th) {
								error = th;
								break;
							}
							// The second half-round swaps roles: block[1] is mixed with sum and
							// keyA, and block[0] is replaced using keyB.
							block[1] = mastercardSchemeConfiguration;
							char cArr5 = block[0];
							int mixed2 = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyA ^ 0xd592b58f68a71618L);
							int shifted2 = block[1] >>> 5;
							char roundKey2 = keyB;
							char amexDirectoryServerId;
							try {
								Object[] roundArgs = new Object[4];
								roundArgs[3] = (int) roundKey2;
								roundArgs[2] = shifted2;
								roundArgs[1] = mixed2;
								roundArgs[0] = (int) cArr5;
								Object cached = ReflectionCache.methodCache.get(-1175976305);
								Object roundMethod;
								if (cached != null) {
									roundMethod = cached;
								} else {
									long uptimeMillis = SystemClock.uptimeMillis();
									Class<?> roundClass = (Class<?>) ReflectionCache.loadClass(3239
											- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
											(char) ExpandableListView.getPackedPositionGroup(0L),
											47 - ImageFormat.getBitsPerPixel(0));
									byte zero = (byte) 0;
									byte zeroCopy = zero;
									Object[] nameOut;
									decryptChunk(zero, zeroCopy, zeroCopy, nameOut = new Object[1]);
									Method method = roundClass.getMethod((String) nameOut[0], int.class, int.class,
											int.class, int.class);
									ReflectionCache.methodCache.put(-1175976305, method);
									roundMethod = method;
								}
								amexDirectoryServerId = (Character) ((Method) roundMethod).invoke(null, roundArgs);
							} catch (Throwable th) {
								error = th;
								break;
							}
							block[0] = amexDirectoryServerId;
							sum -= 40503;
							round++;
							continue;
						}
					}
					// Reflective failures arrive wrapped in InvocationTargetException, so the
					// underlying cause is thrown when there is one.
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
			}
			return new String(cArr, 0, resultLength);
		} catch (Throwable th3) {
			throw rethrow(th3);
		}
	}

	// Builds a name from the byte table; stores the result in out[0].
	private static void decryptChunk(short seed, byte count, byte offset, Object[] out) {
		// The first byte is 3*seed+117, the start index is 4-3*offset and the length is 4*count+1;
		// each later byte is the previous one minus table[index], with index advancing by one. So
		// count 1 with offset 0 gives five bytes that read table[4] through table[7].
		byte[] table = nameTable;
		int value = 3 * seed;
		value += 117;
		int index = 4 - 3 * offset;
		int last = 4 * count;
		last++;
		int pos = 0;
		byte[] bArr = new byte[last];
		last--;
		int base = 0;
		int delta = 0;
		int emit;
		if (table == null) {
			base = value;
			delta = last;
			emit = 0;
		} else {
			emit = 1;
		}
		while (true) {
			if (emit != 0) {
				// Bytes become chars through String(byte[], int) with a high byte of 0, so each
				// char code equals its byte's unsigned value.
				bArr[pos] = (byte) value;
				if (pos++ == last) {
					out[0] = new String(bArr, 0);
					return;
				}
				base = value;
				delta = table[index];
				emit = 0;
				continue;
			}
			index++;
			value = base + -delta;
			emit = 1;
		}
	}

	/**
	 * The erased cast rethrows th unchanged, checked or not, while the return type lets decrypt
	 * write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}
}
