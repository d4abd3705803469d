/*
 * Checks a ValidationResult and, when it reports invalid input, throws a ProtocolErrorException
 * for the first of eight error types that has invalid fields. get asks reportField about each type
 * in a fixed order, and reportField throws when buildMessage returns text. buildMessage assembles
 * its pieces through decodeString. decodeString slices the shared cipherChars table and transforms
 * it with helper methods found by reflection and cached in ReflectionCache.methodCache; decodeName
 * produces those method names from keyBytes. Static step counters, shared by every instance, are
 * updated throughout.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ValidationResultChecker {
  
  /**
   * Character table read by every decodeString call. It is assigned only in the static block, and
   * decoding works on copies, so no call changes it.
   */
  private final static char[] cipherChars;
  /**
   * Bytes from which decodeName reads its name deltas; initKeys assigns them before any decoding
   * runs.
   */
  private static byte[] keyBytes;
  private static int keySeed;
  /**
   * Shared counters. Each update is another counter plus a constant, taken modulo 128, so from
   * their non-negative starting values they stay within 0 to 127.
   */
  private static int stateA;
  private static int stateB;
  private static int stepCounter;
  private static int stepIndex;
  
  /**
   * Returns normally when the result is valid or when no check finds a message with text.
   * Otherwise the first throwing check ends the run, so later types are never examined: with
   * entries for Transaction and getDeviceData, the throw comes at Transaction (checked third)
   * before getDeviceData (sixth) is reached.
   */
  public void get(ValidationResult listener) throws ProtocolErrorException {
    int i3 = stepCounter + 85;
    stepIndex = i3 % 128;
    if (i3 % 2 != 0) {
    }
    switch (!listener.getWarnings() ? 1 : 0) {
      case 0:
        break;
      default:
        int i6 = stepIndex + 43;
        stepCounter = i6 % 128;
        if (i6 % 2 == 0) {
        }
        // The map is read once and shared by all eight checks; the order of the calls below is the
        // order of precedence among error types.
        Map<ErrorType, List<InvalidField>> map =
            listener.initialize();
        reportField(ErrorType.getMessage, map);
        reportField(ErrorType.getSDKEphemeralPublicKey, map);
        reportField(ErrorType.Transaction, map);
        reportField(ErrorType.getSDKTransactionID, map);
        reportField(ErrorType.useBridgingExtension, map);
        reportField(ErrorType.getDeviceData, map);
        reportField(ErrorType.getSDKReferenceNumber, map);
        reportField(ErrorType.getAuthenticationRequestParameters, map);
        break;
    }
  }
  
  static {
    // initKeys runs first so that keyBytes is set before anything decodes. Class initialization
    // completes this block before get or any static helper can run, so the counters and
    // cipherChars are ready for the first call.
    initKeys();
    stateA = 0;
    stateB = 1;
    stepIndex = 0;
    stepCounter = 1;
    final char[] chars = {
    };
    cipherChars = chars;
  }
  
  // Throws when the map holds entries for the given type.
  private void reportField(
      final ErrorType type,
      final Map<ErrorType, List<InvalidField>> map) throws ProtocolErrorException {
    int i3 = stepCounter + 53;
    stepIndex = i3 % 128;
    String errorMsg;
    if (i3 % 2 != 0) {
      errorMsg = buildMessage(type, map);
      boolean hasMessage = StringUtils.hasText(errorMsg);
      int branch;
      try {
        int length = ((Object[]) null).length;
        branch = hasMessage ? 3 : 31;
      } catch (Throwable e) {
        throw e;
      }
      switch (branch) {
        case 3:
          break;
        default:
          return;
      }
    } else {
      // A message without text means the type had nothing to report, so the method returns;
      // otherwise control falls through to the throw below.
      errorMsg = buildMessage(type, map);
      switch (StringUtils.hasText(errorMsg) ? 23 : 3) {
        case 23:
          break;
        default:
          return;
      }
    }
    int i6 = stepIndex + 79;
    stepCounter = i6 % 128;
    if (i6 % 2 == 0) {
    }
    // The exception is built through ProtocolErrorException.initialize with the error type as its
    // only argument; the builder then takes the message, and getWarnings produces the exception
    // that is thrown.
    throw ((ProtocolErrorException.Builder) ProtocolErrorException.initialize(new Object[]{
        type,
    }, -1768056599 * 61132899, 1768056599 * 61132899, (int) System.currentTimeMillis()))
        .ThreeDS2Service(errorMsg)
        .getWarnings();
  }
  
  /**
   * Builds two parallel lists for the type's invalid fields: names from ThreeDS2ServiceInstance
   * and values from get, with a separator after each entry. Both lists are then formatted into one
   * message, capped at 2048 characters by StringUtils.limit.
   */
  private String buildMessage(
      final ErrorType type,
      final Map<ErrorType, List<InvalidField>> map) {
    // A type absent from the map gives an empty message, which reportField treats as nothing to
    // report.
    if (map.containsKey(type)) {
      final StringBuilder fieldNameBuilder = new StringBuilder();
      String[] str1 = new String[1];
      decodeString(false, "", new int[]{
      }, str1);
      fieldNameBuilder.append(str1[0].intern());
      final StringBuilder valueBuilder = new StringBuilder();
      String[] str2 = new String[1];
      decodeString(false, "", new int[]{
      }, str2);
      valueBuilder.append(str2[0].intern());
      final Iterator<InvalidField> iter = (map.get(type)).iterator();
      // Example: fields x and y with values 1 and 2 leave one builder as prefix, x, separator, y,
      // separator and the other as prefix, 1, separator, 2, separator before the trim below.
      while (iter.hasNext()) {
        final InvalidField elem = iter.next();
        final StringBuilder append =
            fieldNameBuilder.append(elem.ThreeDS2ServiceInstance());
        String[] str3 = new String[1];
        decodeString(true, "", new int[]{
        }, str3);
        append.append(str3[0].intern());
        final StringBuilder append1 = valueBuilder.append(elem.get());
        String[] str4 = new String[1];
        decodeString(true, "", new int[]{
        }, str4);
        append1.append(str4[0].intern());
        int i10 = stepIndex + 11;
        stepCounter = i10 % 128;
        if (i10 % 2 == 0) {
        }
      }
      // Drop the trailing separator of both lists
      fieldNameBuilder.delete(fieldNameBuilder.length() - 2, fieldNameBuilder.length());
      valueBuilder.delete(valueBuilder.length() - 2, valueBuilder.length());
      String[] str5 = new String[1];
      decodeString(false, "", new int[]{
      }, str5);
      String format = str5[0].intern();
      String[] str6 = new String[1];
      decodeString(false, "", new int[]{
      }, str6);
      // The format receives a decoded leading argument followed by the two lists.
      return StringUtils.limit(
          String.format(format, str6[0].intern(), fieldNameBuilder,
              valueBuilder), 2048);
    } else {
      int i5 = stepCounter + 1;
      stepIndex = i5 % 128;
      if (i5 % 2 != 0) {
      }
      return "";
    }
  }
  
  static void initKeys() {
    keyBytes = new byte[]{};
    keySeed = 105;
  }
  
  // Decodes a string from the shared character table, resolving the helper methods reflectively.
  private static void decodeString(final boolean shiftFlag, final String keyStr,
      final int[] args, final String[] result) {
    // Every failure inside, checked or unchecked, is caught at the end and passed to rethrow,
    // which lets it escape without a throws clause.
    try {
      Object keySource = keyStr;
      if (keySource != null) {
        keySource = ((String) keySource).getBytes("");
      }
      byte[] key = (byte[]) keySource;
      // The loop index lives in this holder rather than a local, so a reflective helper can
      // receive it as an object and advance it.
      TableSliceCursor cursor = new TableSliceCursor();
      // args must hold at least four entries: start offset into the table, slice length, a
      // per-character subtraction and a rotation count. A missing entry throws and reaches
      // rethrow.
      final int from = args[0];
      final int len = args[1];
      final int shift = args[2];
      final int rot = args[3];
      char[] enc = cipherChars;
      Throwable failure;
      // Breaking out of this block skips writing the result and goes to the failure handling after
      // it; the only normal exit is the return at its end.
      decode: {
        // The whole table is mapped one character at a time into a fresh array, so cipherChars
        // keeps its contents and every call repeats this pass.
        if (enc != null) {
          int i7 = stateA + 95;
          stateB = i7 % 128;
          char[] encOld;
          int encLen;
          char[] encNew;
          int i;
          if (i7 % 2 == 0) {
            encOld = enc;
            encLen = encOld.length;
            encNew = new char[encLen];
            i = 0;
          } else {
            encOld = enc;
            encLen = encOld.length;
            encNew = new char[encLen];
            i = 0;
          }
          for (; i < encLen; i++) {
            char c = encOld[i];
            char mapped;
            try {
              Object[] callArgs = {(int) c};
              // Each reflective helper is looked up once and cached under its own fixed key; later
              // calls and later iterations reuse the cached Method.
              Object cached = ReflectionCache.methodCache.get(2095751688);
              Object method;
              if (cached != null) {
                method = cached;
              } else {
                Class<?> helper = (Class<?>) ReflectionCache.loadClass(1197 - (KeyEvent.getMaxKeyCode() >> 16),
                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                    64 + (android.os.Process.myTid() >> 22));
                byte zero = (byte) 0;
                byte zeroCopy = zero;
                Object[] name = new Object[1];
                decodeName(zero, zeroCopy, (byte) (zeroCopy | 6), name);
                Method found = helper.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(2095751688, found);
                method = found;
              }
              mapped = (Character) ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            encNew[i] = mapped;
          }
          enc = encNew;
        }
        char[] tempChar = new char[len];
        System.arraycopy(enc, from, tempChar, 0, len);
        // Maps each character together with the previous output character, starting from '\0'. key
        // must be at least len bytes long, and the byte at each position picks which helper is
        // used.
        if (null != key) {
          final char[] tempNew = new char[len];
          char prev = '\0';
          cursor.ThreeDS2ServiceInstance = 0;
          int i8 = stateA + 39;
          stateB = i8 % 128;
          if (i8 % 2 == 0) {
          } else {
          }
          while (true) {
            if (cursor.ThreeDS2ServiceInstance >= len) {
              tempChar = tempNew;
              break;
            }
            int i9 = stateB + 79;
            stateA = i9 % 128;
            if (i9 % 2 != 0) {
            }
            step: switch (key[cursor.ThreeDS2ServiceInstance] == 1 ? 78 : 57) {
              case 57: {
                int index = cursor.ThreeDS2ServiceInstance;
                char current = tempChar[cursor.ThreeDS2ServiceInstance];
                char previous = prev;
                char mapped;
                try {
                  Object[] callArgs = new Object[2];
                  callArgs[1] = (int) previous;
                  callArgs[0] = (int) current;
                  Object cached = ReflectionCache.methodCache.get(896306710);
                  Object method;
                  if (cached != null) {
                    method = cached;
                  } else {
                    Class<?> helper = (Class<?>) ReflectionCache.loadClass(1880 - Color.blue(0),
                        (char) (-48 + AndroidCharacter.getMirror('0')),
                        99 - Gravity.getAbsoluteGravity(0, 0));
                    byte zero = (byte) 0;
                    byte zeroCopy = zero;
                    Object[] name = new Object[1];
                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                    Method found = helper.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(896306710, found);
                    method = found;
                  }
                  mapped = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                tempNew[index] = mapped;
                break;
              }
              default: {
                int i10 = stateA + 79;
                stateB = i10 % 128;
                switch (i10 % 2 == 0 ? 1 : 0) {
                  case 1: {
                    int index = cursor.ThreeDS2ServiceInstance;
                    char current = tempChar[cursor.ThreeDS2ServiceInstance];
                    char previous = prev;
                    char mapped;
                    try {
                      Object[] callArgs = new Object[2];
                      callArgs[1] = (int) previous;
                      callArgs[0] = (int) current;
                      Object cached = ReflectionCache.methodCache.get(-713017598);
                      Object method;
                      if (cached != null) {
                        method = cached;
                      } else {
                        Method found = ((Class<?>) ReflectionCache.loadClass(13193
                            - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) View.resolveSizeAndState(0, 0, 0),
                            48 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-713017598, found);
                        method = found;
                      }
                      mapped = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                      failure = e;
                      break;
                    }
                    tempNew[index] = mapped;
                    try {
                      int length = ((Object[]) null).length;
                      break step;
                    } catch (Throwable e) {
                      throw e;
                    }
                  }
                  default: {
                    int index = cursor.ThreeDS2ServiceInstance;
                    char current = tempChar[cursor.ThreeDS2ServiceInstance];
                    char previous = prev;
                    char mapped;
                    try {
                      Object[] callArgs = new Object[2];
                      callArgs[1] = (int) previous;
                      callArgs[0] = (int) current;
                      Object cached = ReflectionCache.methodCache.get(-713017598);
                      Object method;
                      if (cached != null) {
                        method = cached;
                      } else {
                        int classId = 13145 + AndroidCharacter.getMirror('0');
                        char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Method found = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                            47 - (packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-713017598, found);
                        method = found;
                      }
                      mapped = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                      failure = e;
                      break;
                    }
                    tempNew[index] = mapped;
                    break step;
                  }
                }
                // Reached only after a helper call failed: the plain breaks in the catch blocks
                // above leave the inner switch with failure set, and this jump sends it to the
                // handling after the decode block.
                break decode;
              }
            }
            // Each output character becomes the previous value for the next one, so every
            // character's mapping depends on the one before it.
            prev = tempNew[cursor.ThreeDS2ServiceInstance];
            // Advances the cursor
            try {
              // Nothing else in this loop moves the index, so the loop ends only if this helper
              // advances cursor, which it receives as both arguments.
              Object[] callArgs = new Object[2];
              callArgs[1] = cursor;
              callArgs[0] = cursor;
              Object cached = ReflectionCache.methodCache.get(-374795419);
              Object method;
              if (cached != null) {
                method = cached;
              } else {
                int classId = 1559 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class<?> helper = (Class<?>) ReflectionCache.loadClass(classId,
                    (char) (-1 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    94 - View.MeasureSpec.getMode(0));
                byte zero = (byte) 0;
                byte zeroCopy = zero;
                Object[] name = new Object[1];
                decodeName(zero, zeroCopy, zeroCopy, name);
                Method found = helper.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-374795419, found);
                method = found;
              }
              ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
          }
        }
        if (rot > 0) {
          int i9 = stateB + 11;
          stateA = i9 % 128;
          if (i9 % 2 == 0) {
            // Rotates left by rot: with len 5 and rot 2, abcde becomes cdeab, because the first
            // rot characters move to the end and the rest shift to the front. rot must not exceed
            // len.
            final char[] temp = new char[len];
            System.arraycopy(tempChar, 0, temp, 0, len);
            System.arraycopy(temp, 0, tempChar, len - rot, rot);
            System.arraycopy(temp, rot, tempChar, 0, len - rot);
          } else {
            final char[] temp = new char[len];
            System.arraycopy(tempChar, 1, temp, 1, len);
            System.arraycopy(temp, 1, tempChar, len >> rot, rot);
            System.arraycopy(temp, rot, tempChar, 1, len >>> rot);
          }
        }
        // Reverses the characters when shiftFlag is set: abc becomes cba.
        if (shiftFlag) {
          int i10 = stateB + 109;
          stateA = i10 % 128;
          if (i10 % 2 != 0) {
          }
          final char[] tempOld = tempChar;
          final char[] tempNew = new char[len];
          for (cursor.ThreeDS2ServiceInstance = 0; cursor.ThreeDS2ServiceInstance < len;
               (cursor.ThreeDS2ServiceInstance)++) {
            int i12 = stateA + 79;
            stateB = i12 % 128;
            if (i12 % 2 == 0) {
            }
            tempNew[cursor.ThreeDS2ServiceInstance] = tempOld[len - cursor.ThreeDS2ServiceInstance - 1];
          }
          tempChar = tempNew;
        }
        // Subtracts the shift from every character in char arithmetic, which wraps below zero;
        // with a shift of 3, d becomes a.
        if (shift > 0) {
          cursor.ThreeDS2ServiceInstance = 0;
          while (cursor.ThreeDS2ServiceInstance < len) {
            tempChar[cursor.ThreeDS2ServiceInstance] =
                (char) (tempChar[cursor.ThreeDS2ServiceInstance] - args[2]);
            (cursor.ThreeDS2ServiceInstance)++;
          }
        }
        result[0] = new String(tempChar);
        return;
      }
      // An exception thrown by a reflective helper arrives wrapped, so its cause is thrown when
      // present; other failures are thrown as they are.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  // Decodes a reflective method name from the key bytes.
  private static void decodeName(int seed, int lengthSeed, short offset, Object[] result) {
    // Builds a name whose length comes from lengthSeed. Its first byte is 119 minus offset, and
    // each later byte equals the previous byte minus the next keyBytes entry, read from index 4 −
    // 4·seed onward.
    int length = 1 - 3 * lengthSeed;
    int value = 119 - offset;
    int index = 3 - 4 * seed;
    byte[] data = keyBytes;
    int pos = 0;
    byte[] out = new byte[length];
    length--;
    int prev = 0;
    int delta = 0;
    int emit;
    if (data == null) {
      prev = value;
      delta = length;
      emit = 0;
    } else {
      emit = 1;
    }
    while (true) {
      if (emit != 0) {
        index++;
        out[pos] = (byte) value;
        if (pos == length) {
          // String(byte[], int) with a high byte of 0 turns each byte into the char of its
          // unsigned value, without any charset.
          result[0] = new String(out, 0);
          return;
        }
        prev = value;
        pos++;
        delta = data[index];
        emit = 0;
        continue;
      }
      value = prev + -delta;
      emit = 1;
    }
  }
  
  /**
   * Throws any Throwable without declaring it: the cast to T is unchecked and erased, so nothing
   * is checked at run time. The RuntimeException return type only lets callers write throw
   * rethrow(x), so the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
