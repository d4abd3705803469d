/*
 * Runs a string through three regex replacements, after returning empty input unchanged. Each
 * pattern and replacement is produced at runtime by decryptInto from the static key fields and
 * tables. decryptInto looks up helper methods reflectively through ReflectionCache, keeps them in
 * its int-keyed method cache, and writes one string into a one-element array. Static counter
 * fields are rewritten on each call, so concurrent callers share that state. Any failure inside
 * decoding is rethrown unchecked through sneakyThrow, with a reflective wrapper's cause unwrapped
 * first.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/** Removes encoded patterns from strings; the patterns are decoded at runtime. */
public class StringCodec {

  /**
   * XORed with the long constant and narrowed to int, then added to table indexes in decryptInto;
   * also passed as the second argument to the position helper.
   */
  private static int offsetKey;

  /**
   * Passed with the requested length to the count helper, and, after the same XOR and narrowing,
   * added to a count read from a table.
   */
  private static int lengthKey;

  /**
   * Passed unchanged as the third argument to the reflective helper that emits the first character
   * of each decoded string.
   */
  private static int charKey;

  /**
   * Per-character tables read from a start index downward; the byte table is used while non-null,
   * and the short table only when it is null.
   */
  private static byte[] encodedBytes;
  private static short[] encodedShorts;

  /**
   * Each counter is set to (other value + small constant) % 128, so with non-negative inputs it
   * stays in 0..127.
   */
  private static int callCounter;
  private static int callSeed;
  private static int decodeCounter;
  private static int decodeSeed;

  /**
   * Read by decodeConstant as a list of deltas added to a running byte value.
   */
  private static byte[] constantBytes;
  private static int constantSeed;

  static {
    // Runs inside the static initializer, so decodeConstant's table is set before normalize or
    // decryptInto can run.
    initConstants();
    decodeCounter = 0;
    decodeSeed = 1;
    callCounter = 0;
    callSeed = 1;
    offsetKey = 872880757;
    lengthKey = 664559819;
    charKey = -1099991607;
    encodedBytes = new byte[]{};
  }

  /**
   * Returns s after removing every match of the first decoded regex, then replacing matches of the
   * second and third regexes with their decoded replacements.
   */
  String normalize(String s) {
    int next = callSeed + 71;
    callCounter = next % 128;
    if (next % 2 != 0) {
    }
    // When StringUtils.isEmpty reports true, the input comes back as is and decryptInto is never
    // called.
    switch (StringUtils.isEmpty((CharSequence) s) ? 51 : 3) {
      case 51: {
        int nextEmpty = callSeed + 121;
        callCounter = nextEmpty % 128;
        if (nextEmpty % 2 != 0) {
        }
        return s;
      }
      default: {
        // Every decryptInto argument is a literal shifted by a platform call on fixed input, so
        // the value passed depends on that call's result. For example, the first byte is -1 plus
        // the sign of the scroll friction.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] firstPattern;
        decryptInto(
            (byte) (-1 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
            -328956551 - TextUtils.indexOf("", ""),
            (short) (-109 + View.combineMeasuredStates(0, 0)),
            -42 + MotionEvent.axisFromString(""),
            1712122653 - AndroidCharacter.getMirror('0'),
            firstPattern = new Object[1]);
        // The decoded string is used as a regular expression; replacing with an empty string
        // deletes each match.
        String stripped = s.replaceAll(((String) firstPattern[0]).intern(), "");
        Object[] secondPattern;
        decryptInto(
            (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
            -328956538 + TextUtils.getTrimmedLength(""),
            (short) (123 - KeyEvent.keyCodeFromString("")),
            18 + Drawable.resolveOpacity(0, 0),
            1712122605 - Drawable.resolveOpacity(0, 0),
            secondPattern = new Object[1]);
        String secondRegex = ((String) secondPattern[0]).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] secondReplacement;
        decryptInto(
            (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
            -328956464 - View.resolveSize(0, 0),
            (short) (-61 - MotionEvent.axisFromString("")),
            -48 - TextUtils.getTrimmedLength(""),
            1712122601 - View.MeasureSpec.getSize(0),
            secondReplacement = new Object[1]);
        // Works on the output of the first step, so the three replacements must keep this order;
        // reordering them can change which text each regex sees.
        String replaced = stripped.replaceAll(secondRegex, ((String) secondReplacement[0]).intern());
        Object[] thirdPattern;
        decryptInto(
            (byte) TextUtils.indexOf("", "", 0),
            -328956408 - AndroidCharacter.getMirror('0'),
            (short) (-34 - MotionEvent.axisFromString("")),
            68 + (ViewConfiguration.getJumpTapTimeout() >> 16),
            1712122605 - View.resolveSize(0, 0),
            thirdPattern = new Object[1]);
        String thirdRegex = ((String) thirdPattern[0]).intern();
        Object[] thirdReplacement;
        decryptInto(
            (byte) View.resolveSizeAndState(0, 0, 0),
            -312179116 + Color.rgb(0, 0, 0),
            (short) (57 + Color.alpha(0)),
            -18 - (android.os.Process.myPid() >> 22),
            1712122601 - TextUtils.getTrimmedLength(""),
            thirdReplacement = new Object[1]);
        // The third pair is applied last, to the result of the second step.
        return replaced.replaceAll(thirdRegex, ((String) thirdReplacement[0]).intern());
      }
    }
  }

  /**
   * Resets decodeConstant's delta table and seed; the static initializer calls it before assigning
   * the other fields.
   */
  static void initConstants() {
    constantBytes = new byte[]{};
    constantSeed = 51;
  }

  // Decodes one string constant into out[0]; helper methods are resolved reflectively and cached.
  private static void decryptInto(
      byte enc, int k1, short k2, int length, int offset, Object[] out) {
    try {
      // Holds the read index, current character, previous character and loop count; it is handed
      // to the first-character helper, so that helper and the loop below work on the same state.
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      Throwable failure;
      // Any reflective failure breaks out of this block with failure set; normal completion writes
      // out[0] and returns.
      decode:
      {
        int count;
        int isByteMode;
        try {
          Object[] args = new Object[2];
          args[1] = lengthKey;
          args[0] = length;
          // The first lookup resolves and stores the method and later calls reuse it. The same key
          // is also used at the position lookup below with different loadClass arguments, so
          // whichever lookup runs first decides the cached method.
          Object cached = ReflectionCache.methodCache.get(-1850222972);
          Object method;
          if (cached != null) {
            method = cached;
          } else {
            Method resolved =
                ((Class)
                    ReflectionCache.loadClass(
                        12456 - KeyEvent.normalizeMetaState(0),
                        (char) (-16777216 - Color.rgb(0, 0, 0)),
                        66 - TextUtils.indexOf("", "", 0, 0)))
                    .getMethod("", int.class, int.class);
            ReflectionCache.methodCache.put(-1850222972, resolved);
            method = resolved;
          }
          count = (Integer) ((Method) method).invoke(null, args);
          // A count of -1 selects byte mode, where the count is then read from a table; any other
          // value is used directly as the character count.
          isByteMode = count == -1 ? 1 : 0;
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }
        int byteMode;
        switch (isByteMode) {
          case 1:
            byteMode = 1;
            break;
          default: {
            byteMode = 0;
            break;
          }
        }
        // In byte mode each entry of encodedBytes is passed through a reflective byte converter
        // into a fresh array. If encodedBytes is null, source stays null and the short table is
        // used instead.
        if (byteMode != 0) {
          int step = decodeCounter + 35;
          decodeSeed = step % 128;
          byte[] source;
          copy:
          {
            if (step % 2 == 0) {
              source = encodedBytes;
              byte[] probe = source;
              int present;
              try {
                int trap = ((Object[]) null).length;
                present = probe != null ? 1 : 0;
              } catch (Throwable thrown) {
                throw thrown;
              }
              switch (present) {
                case 0:
                  break copy;
                default:
                  break;
              }
            } else {
              source = encodedBytes;
              switch (source != null ? 1 : 0) {
                case 1:
                  break;
                default:
                  break copy;
              }
            }
            byte[] input = source;
            int inputLength = input.length;
            byte[] decoded = new byte[inputLength];
            int index = 0;
            while (true) {
              switch (index < inputLength ? 0 : 1) {
                case 1:
                  source = decoded;
                  break;
                default: {
                  int position = index;
                  byte value = input[index];
                  byte converted;
                  try {
                    Object[] args = {(int) value};
                    Object cached = ReflectionCache.methodCache.get(1320764483);
                    Object method;
                    if (cached != null) {
                      method = cached;
                    } else {
                      Class type =
                          (Class)
                              ReflectionCache.loadClass(
                                  2439 + (ViewConfiguration.getLongPressTimeout() >> 16),
                                  (char) (27780 - KeyEvent.getDeadChar(0, 0)),
                                  48 + (byte) KeyEvent.getModifierMetaStateMask());
                      byte zero = (byte) 0;
                      byte zeroCopy = zero;
                      Object[] name;
                      // The zero arguments fix the length and starting value decodeConstant uses
                      // to build the converter's method name.
                      decodeConstant(zero, zeroCopy, zeroCopy, name = new Object[1]);
                      Method resolved = type.getMethod((String) name[0], int.class);
                      ReflectionCache.methodCache.put(1320764483, resolved);
                      method = resolved;
                    }
                    converted = (Byte) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                  }
                  decoded[position] = converted;
                  index++;
                  continue;
                }
              }
              break;
            }
          }
          // A non-null source reads the count from encodedBytes at the position the helper
          // returns; otherwise the count comes from encodedShorts at k1 plus the derived offset.
          switch (source != null ? 41 : 88) {
            case 41: {
              int stepTwo = decodeSeed + 69;
              decodeCounter = stepTwo % 128;
              if (stepTwo % 2 != 0) {
              }
              byte[] encoded = encodedBytes;
              int key = offsetKey;
              int position;
              try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = k1;
                Object cached = ReflectionCache.methodCache.get(-1850222972);
                Object method;
                if (cached != null) {
                  method = cached;
                } else {
                  int classId = 12408 + AndroidCharacter.getMirror('0');
                  char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                  long packed = ExpandableListView.getPackedPositionForGroup(0);
                  Method resolved =
                      ((Class)
                          ReflectionCache.loadClass(
                              classId, classKey, 66 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)))
                          .getMethod("", int.class, int.class);
                  ReflectionCache.methodCache.put(-1850222972, resolved);
                  method = resolved;
                }
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              // Only the low bits of each XOR survive the int and byte casts, and the sum is
              // narrowed to byte, so the count lies in -128..127.
              count =
                  (byte)
                      ((byte) (int) (encoded[position] ^ 0xa7117851279c60f2L)
                          + (int) (lengthKey ^ 0xa7117851279c60f2L));
              break;
            }
            default:
              count =
                  (short)
                      ((short)
                              (int)
                                  (encodedShorts[k1 + (int) (offsetKey ^ 0xa7117851279c60f2L)]
                                      ^ 0xa7117851279c60f2L)
                          + (int) (lengthKey ^ 0xa7117851279c60f2L));
              break;
          }
        }
        // A count of zero or less skips decoding, and out[0] receives the builder with nothing
        // appended.
        if (count > 0) {
          // Characters are read from this start index downward. For example, with count 3, k1 10
          // and a derived offset of 0, reading starts at index 11, plus adjust.
          int start = k1 + count - 2 + (int) (offsetKey ^ 0xa7117851279c60f2L);
          int adjust;
          // In byte mode the start moves up by one when decodeSeed + 65 is even; in short mode it
          // never moves.
          if (byteMode != 0) {
            int stepThree = decodeSeed + 65;
            decodeCounter = stepThree % 128;
            switch (stepThree % 2 != 0 ? 1 : 0) {
              case 0:
                adjust = 1;
                break;
              default:
                adjust = 0;
                break;
            }
          } else {
            adjust = 0;
          }
          state.index = start + adjust;
          byte xorKey = enc;
          int charKeyValue = charKey;
          Object result;
          // The helper receives state, offset, charKey and builder; the code then appends
          // state.current to the builder it returns.
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = charKeyValue;
            args[1] = offset;
            args[0] = state;
            Object cached = ReflectionCache.methodCache.get(1587394369);
            Object method;
            if (cached != null) {
              method = cached;
            } else {
              int classId = 14273 - ExpandableListView.getPackedPositionGroup(0L);
              char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
              long elapsed = SystemClock.elapsedRealtimeNanos();
              Method resolved =
                  ((Class)
                      ReflectionCache.loadClass(
                          classId, classKey, 66 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)))
                      .getMethod("", Object.class, int.class, int.class, Object.class);
              ReflectionCache.methodCache.put(1587394369, resolved);
              method = resolved;
            }
            result = ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break decode;
          }
          ((StringBuilder) result).append(state.current);
          // Each later character is built as a delta from the one before, so previous must be set
          // before the loop.
          state.previous = state.current;
          // The XOR-decoded copy stored in table is used only for the null check below; the loop
          // reads encodedBytes directly and XORs each entry itself.
          byte[] table = encodedBytes;
          if (table != null) {
            int stepFour = decodeCounter + 43;
            decodeSeed = stepFour % 128;
            if (stepFour % 2 == 0) {
            }
            byte[] input = table;
            int inputLength = input.length;
            byte[] decoded = new byte[inputLength];
            int index = 0;
            int stepFive = decodeCounter + 115;
            decodeSeed = stepFive % 128;
            switch (stepFive % 2 == 0 ? 0 : 1) {
              case 0: {
                break;
              }
              default: {
                break;
              }
            }
            while (true) {
              switch (index < inputLength ? 1 : 0) {
                case 1:
                  decoded[index] = (byte) (int) (input[index] ^ 0xa7117851279c60f2L);
                  index++;
                  continue;
                default:
                  table = decoded;
                  break;
              }
              break;
            }
          }
          int hasTable;
          if (table != null) {
            int stepSix = decodeSeed + 17;
            decodeCounter = stepSix % 128;
            hasTable = stepSix % 2 != 0 ? 1 : 1;
          } else {
            hasTable = 0;
          }
          // Starting at 1, the loop adds count - 1 characters after the helper's one. With count 3
          // it adds two, each equal to previous + ((entry + k2) ^ enc) narrowed to char.
          state.count = 1;
          while (true) {
            switch (state.count < count ? 0 : 1) {
              case 1:
                break;
              default: {
                if (hasTable != 0) {
                  byte value =
                      (byte) (int) (encodedBytes[state.index--] ^ 0xa7117851279c60f2L);
                  state.current = (char) (state.previous + ((byte) (value + k2) ^ xorKey));
                } else {
                  short value =
                      (short) (int) (encodedShorts[state.index--] ^ 0xa7117851279c60f2L);
                  state.current = (char) (state.previous + ((short) (value + k2) ^ xorKey));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
                continue;
              }
            }
            break;
          }
        }
        out[0] = builder.toString();
        return;
      }
      // Reflective invoke wraps the helper's exception; throwing the cause lets the caller see the
      // helper's own exception rather than the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Every throwable, checked or not, leaves this method through sneakyThrow unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // Builds a short string from constantBytes as running sums starting at 112 - 2 * base.
  private static void decodeConstant(byte lengthFactor, int start, int base, Object[] out) {
    // Emits 4 * lengthFactor + 1 bytes. The first is 112 - 2 * base, and each later byte adds the
    // next entry of source starting at index 4 * start + 4. For example, lengthFactor 1 gives five
    // bytes built from source[4 * start + 4] through source[4 * start + 7].
    byte[] source = constantBytes;
    int current = 112 - 2 * base;
    int position = 4 * start;
    position += 4;
    int last = 4 * lengthFactor;
    last++;
    int written = 0;
    byte[] result = new byte[last];
    last--;
    int previous = 0;
    int delta = 0;
    int emit;
    if (source == null) {
      previous = last;
      delta = current;
      emit = 0;
    } else {
      emit = 1;
    }
    while (true) {
      if (emit != 0) {
        result[written] = (byte) current;
        if (written++ == last) {
          // The high-byte constructor with 0 turns each byte into a char in 0..255, taking the
          // byte's unsigned value.
          out[0] = new String(result, 0);
          return;
        }
        previous = current;
        delta = source[position];
        emit = 0;
        continue;
      }
      current = previous + delta;
      position++;
      emit = 1;
    }
  }

  /**
   * The cast to T is erased at runtime, so the original throwable propagates unwrapped. The
   * RuntimeException return type lets callers write "throw sneakyThrow(x)" as a complete
   * statement.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
