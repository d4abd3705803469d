/*
 * Supplies a dark toolbar style through ToolbarStyle: a fixed font size plus five strings (text
 * color, font name, header text, button text, background color). Each string getter builds five
 * numbers from literals and platform calls and passes them to decodeEntry, then interns the string
 * it returns in a one-slot array. decodeEntry gets a length and a start index from methods found
 * by reflection and cached in ReflectionCache.methodCache. It then rebuilds each character from
 * byteTable or shortTable, with each character depending on the one before it. The static counter
 * pairs are rewritten modulo 128 on every call, and they only select between branches.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Every string is decoded again on each call; only the reflected Method objects are kept between
 * calls.
 */
public class DarkToolbarStyle implements ToolbarStyle {
  /**
   * indexKey, lengthKey and charKey are XOR-unmasked with the same long constant to adjust the
   * table index, the length and the per-character step.
   */
  private static int indexKey;
  private static int lengthKey;
  private static int charKey;
  /**
   * Set to an empty, non-null array in the static initializer, so decodeEntry's `table != null`
   * checks take the byte-table path.
   */
  private static byte[] byteTable;
  /**
   * Read only on decodeEntry's paths where the byte table is null.
   */
  private static short[] shortTable;
  // Counters that only steer the flattened branches.
  private static int flowIndex;
  private static int flowCounter;
  /**
   * Play the same branch-steering role inside decodeEntry as flowIndex and flowCounter do in the
   * getters, but are updated separately.
   */
  private static int decodeIndex;
  private static int decodeCounter;
  /**
   * Source bytes for initKeyTable; each byte read is subtracted from the previous output byte.
   */
  private static byte[] encodedBytes;
  /**
   * Set to 102 by initKeys; no method in this class reads it.
   */
  private static int keyC;

  static {
    // Runs first so encodedBytes is non-null before any getter can reach initKeyTable.
    initKeys();
    decodeIndex = 0;
    decodeCounter = 1;
    flowIndex = 0;
    flowCounter = 1;
    indexKey = -138003239;
    lengthKey = 664559851;
    charKey = -850044361;
    byteTable = new byte[]{};
  }

  @Override
  public int getTextFontSize() {
    // The counter updates leave the result unchanged; every call returns 18.
    int step = flowCounter + 31;
    flowIndex = step % 128;
    if (step % 2 != 0) {}
    int nextStep = flowCounter + 63;
    flowIndex = nextStep % 128;
    if (nextStep % 2 != 0) {}
    return 18;
  }

  @Override
  public String getTextColor() {
    int step = flowCounter + 63;
    flowIndex = step % 128;
    if (step % 2 != 0) {}
    Object[] out;
    // The arguments are, in order, the XOR mask, table offset, addend, encoded length and seed;
    // decodeEntry returns its string through out[0].
    decodeEntry((byte) (-9 + (KeyEvent.getMaxKeyCode() >> 16)), 799384533 + (ViewConfiguration.getLongPressTimeout() >> 16),
        (short) (-99 + (android.os.Process.myTid() >> 22)), -18 - TextUtils.indexOf("", "", 0, 0),
        355911006 - (android.os.Process.getThreadPriority(0) + 20 >> 6), out = new Object[1]);
    // Interning means repeated calls return the same String instance for equal text.
    String value = ((String) out[0]).intern();
    // Writes flowCounter from flowIndex, so the next getter's step depends on this call.
    int nextStep = flowIndex + 5;
    flowCounter = nextStep % 128;
    switch (nextStep % 2 == 0 ? 21 : 46) {
      case 46:
        return value;
      default:
        try {
          int length = ((Object[]) null).length;
          return value;
        } catch (Throwable thrown) {
          throw thrown;
        }
    }
  }

  @Override
  public String getTextFontName() {
    int step = flowCounter + 59;
    flowIndex = step % 128;
    if (step % 2 != 0) {}
    Object[] out;
    decodeEntry((byte) (85 + (byte) KeyEvent.getModifierMetaStateMask()), 799384539 + View.combineMeasuredStates(0, 0),
        (short) (97 + View.MeasureSpec.getSize(0)), -14 + TextUtils.lastIndexOf("", '0', 0),
        355911086 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), out = new Object[1]);
    String value = ((String) out[0]).intern();
    int nextStep = flowIndex + 47;
    flowCounter = nextStep % 128;
    switch (nextStep % 2 == 0 ? 6 : 84) {
      case 6:
        try {
          int ignored = 55 / 0;
          return value;
        } catch (Throwable thrown) {
          throw thrown;
        }
      default:
        return value;
    }
  }

  @Override
  public String getHeaderText() {
    int step = flowIndex + 17;
    flowCounter = step % 128;
    String value;
    // The parity of step selects the branch, for example flowIndex 0 gives step 17, which is odd,
    // so case 1 runs.
    switch (step % 2 == 0 ? 0 : 1) {
      case 1:
        {
          byte mask = (byte) (-86 - View.MeasureSpec.getSize(0));
          int offset = 799384549 + (byte) KeyEvent.getModifierMetaStateMask();
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          Object[] out;
          // The addend is -121 plus the sign of the global action key timeout (-1, 0 or 1), so it
          // falls in -122 to -120.
          decodeEntry(mask, offset, (short) (-121 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
              -10 - (ViewConfiguration.getPressedStateDuration() >> 16),
              355911054 - (ViewConfiguration.getEdgeSlop() >> 16), out = new Object[1]);
          value = ((String) out[0]).intern();
          break;
        }
      default:
        {
          byte mask = (byte) (78 - View.MeasureSpec.getSize(0));
          int offset = 799384549 / (byte) KeyEvent.getModifierMetaStateMask();
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          Object[] out;
          decodeEntry(mask, offset, (short) (31 / (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1)),
              88 >>> ViewConfiguration.getPressedStateDuration() * 52,
              355911054 % (ViewConfiguration.getEdgeSlop() << 35), out = new Object[1]);
          value = ((String) out[0]).intern();
          break;
        }
    }
    return value;
  }

  @Override
  public String getButtonText() {
    int step = flowIndex + 69;
    flowCounter = step % 128;
    if (step % 2 == 0) {}
    byte mask = (byte) (-29 - android.os.Process.getGidForName(""));
    int offset = 799384561 - MotionEvent.axisFromString("");
    short addend = (short) (62 + AndroidCharacter.getMirror('0'));
    // The length of the zero vector is 0, so the sign term below is 0 and the encoded length is
    // -19.
    float length = PointF.length(0.0F, 0.0F);
    // Only the sign of the uptime is used; a positive uptime lowers the seed by 1.
    long uptimeMillis = SystemClock.uptimeMillis();
    Object[] out;
    decodeEntry(mask, offset, addend, -19 + (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
        355911039 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), out = new Object[1]);
    String value = ((String) out[0]).intern();
    int nextStep = flowCounter + 37;
    flowIndex = nextStep % 128;
    if (nextStep % 2 != 0) {}
    return value;
  }

  @Override
  public String getBackgroundColor() {
    int step = flowIndex + 115;
    flowCounter = step % 128;
    if (step % 2 == 0) {}
    Object[] out;
    // Same call shape as the other getters, with different literals selecting a different table
    // entry.
    decodeEntry((byte) (29 + KeyEvent.getDeadChar(0, 0)), 799384567 - (ViewConfiguration.getWindowTouchSlop() >> 8),
        (short) (22 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
        -17 + MotionEvent.axisFromString(""), 355911007 + TextUtils.lastIndexOf("", '0', 0, 0),
        out = new Object[1]);
    String value = ((String) out[0]).intern();
    int nextStep = flowIndex + 111;
    flowCounter = nextStep % 128;
    // An odd nextStep takes case 1 and returns the decoded value directly.
    switch (nextStep % 2 == 0 ? 0 : 1) {
      case 1:
        return value;
      default:
        try {
          ((Object) null).hashCode();
          return value;
        } catch (Throwable thrown) {
          throw thrown;
        }
    }
  }

  static void initKeys() {
    // Empty but non-null, so initKeyTable takes its writing path from the first pass.
    encodedBytes = new byte[]{};
    keyC = 102;
  }

  // Decodes one entry of the byte or short table into out[0].
  private static void decodeEntry(byte mask, int offset, short addend, int encodedLength, int seed, Object[] out) {
    // Every throwable from the body reaches sneakyThrow, so callers get the original exception
    // type without a throws clause.
    try {
      Object[] output = out;
      byte maskValue = mask;
      int offsetValue = offset;
      short addendValue = addend;
      int lengthValue = encodedLength;
      int seedValue = seed;
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      // This local shadows the static field; it goes with encodedLength to a reflected two-int
      // method whose result becomes count.
      int lengthKey = DarkToolbarStyle.lengthKey;
      Throwable failure;
      decode: {
        int count;
        int missing;
        try {
          Object[] args = new Object[2];
          args[1] = lengthKey;
          args[0] = lengthValue;
          // The reflected method is looked up once and cached under a fixed key; the index lookup
          // below uses the same key, so whichever lookup runs first fills the cache for both.
          Object cached = ReflectionCache.methodCache.get(-1850222972);
          Object target;
          if (cached != null) {
            target = cached;
          } else {
            Method method = ((Class) ReflectionCache.loadClass(12456 + View.MeasureSpec.getMode(0),
                (char) View.getDefaultSize(0, 0), 67 + TextUtils.lastIndexOf("", '0')))
                .getMethod("", int.class, int.class);
            ReflectionCache.methodCache.put(-1850222972, method);
            target = method;
          }
          count = (Integer) ((Method) target).invoke(null, args);
          // A count of -1 means the length must come from the tables instead, which sets missing
          // to 1.
          missing = count == -1 ? 1 : 0;
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }
        int tableFlag;
        // Both parity branches of case 0 break, so the counter update there does not change
        // tableFlag.
        switch (missing) {
          case 0:
            {
              tableFlag = 0;
              int step = decodeIndex + 67;
              decodeCounter = step % 128;
              if (step % 2 == 0) {
                break;
              }
              break;
            }
          default:
            {
              tableFlag = 1;
              int step = decodeCounter + 73;
              decodeIndex = step % 128;
              if (step % 2 != 0) {}
              break;
            }
        }
        int useTable = tableFlag;
        if (useTable != 0) {
          int step = decodeIndex + 77;
          decodeCounter = step % 128;
          byte[] table;
          // Builds a copy of byteTable with each byte passed through a reflected int-to-Byte
          // method; if byteTable is null the block is left early with table null.
          copy: {
            if (step % 2 == 0) {
              table = byteTable;
              byte[] source = table;
              try {
                int ignored = 87 / 0;
                if (source == null) {
                  break copy;
                }
              } catch (Throwable thrown) {
                throw thrown;
              }
            } else {
              table = byteTable;
              switch (table != null ? 1 : 0) {
                case 1:
                  break;
                default:
                  break copy;
              }
            }
            byte[] source = table;
            int length = source.length;
            byte[] decoded = new byte[length];
            for (int index = 0; index < length; index++) {
              int position = index;
              byte encoded = source[index];
              byte byteValue;
              try {
                Object[] args = {(int) encoded};
                Object cached = ReflectionCache.methodCache.get(1320764483);
                Object target;
                if (cached != null) {
                  target = cached;
                } else {
                  Class type = (Class) ReflectionCache.loadClass(2439
                      - (android.os.Process.myTid() >> 22),
                      (char) (27780 + ExpandableListView.getPackedPositionType(0L)),
                      47 + (ViewConfiguration.getWindowTouchSlop() >> 8));
                  byte zeroByte = (byte) 0;
                  byte offsetByte = zeroByte;
                  Object[] nameOut;
                  // With count 0, initKeyTable's result array has one slot, so it writes its
                  // starting value once and returns before reading encodedBytes.
                  initKeyTable(zeroByte, offsetByte, offsetByte, nameOut = new Object[1]);
                  Method method = type.getMethod((String) nameOut[0], int.class);
                  ReflectionCache.methodCache.put(1320764483, method);
                  target = method;
                }
                byteValue = (Byte) ((Method) target).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decoded[position] = byteValue;
            }
            table = decoded;
          }
          // The length byte is read from the original byteTable, not the copy, at the index
          // returned by reflection.
          if (table != null) {
            byte[] bytes = byteTable;
            int indexKey = DarkToolbarStyle.indexKey;
            int tableIndex;
            try {
              Object[] args = new Object[2];
              args[1] = indexKey;
              args[0] = offsetValue;
              Object cached = ReflectionCache.methodCache.get(-1850222972);
              Object target;
              if (cached != null) {
                target = cached;
              } else {
                Method method = ((Class) ReflectionCache.loadClass(12456
                    - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (char) (48 - AndroidCharacter.getMirror('0')),
                    66 + TextUtils.getOffsetBefore("", 0))).getMethod("", int.class, int.class);
                ReflectionCache.methodCache.put(-1850222972, method);
                target = method;
              }
              tableIndex = (Integer) ((Method) target).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            // XOR with the long constant keeps only the low 8 bits after the byte cast; lengthKey
            // is unmasked the same way, added, and the sum is narrowed to a byte.
            count = (byte) ((byte) (int) (bytes[tableIndex] ^ 0xa7117851279c60f2L)
                + (int) (DarkToolbarStyle.lengthKey ^ 0xa7117851279c60f2L));
          } else {
            // Short-table variant: the index is offset plus unmasked indexKey, and the sum is
            // narrowed to a short.
            count = (short) ((short) (int) (shortTable[offsetValue
                + (int) (DarkToolbarStyle.indexKey ^ 0xa7117851279c60f2L)] ^ 0xa7117851279c60f2L)
                + (int) (DarkToolbarStyle.lengthKey ^ 0xa7117851279c60f2L));
          }
        }
        // A count of zero or less returns an empty string without touching the tables.
        switch (count > 0 ? 30 : 11) {
          case 11:
            output[0] = builder.toString();
            return;
          default:
            {
              // The start index is computed from offset, count and unmasked indexKey, then moved
              // up by 1 on the byte-table path; characters are read downward from there.
              int start = offsetValue + count - 2 + (int) (DarkToolbarStyle.indexKey ^ 0xa7117851279c60f2L);
              int adjustment;
              switch (useTable != 0 ? 0 : 1) {
                case 1:
                  adjustment = 0;
                  break;
                default:
                  adjustment = 1;
                  break;
              }
              state.index = start + adjustment;
              byte xorMask = maskValue;
              int charKey = DarkToolbarStyle.charKey;
              Object appended;
              try {
                Object[] args = new Object[4];
                args[3] = builder;
                args[2] = charKey;
                args[1] = seedValue;
                // The reflected method gets the state, seed, charKey and builder; its return value
                // is treated as the builder to which state.current is appended as the first
                // character.
                args[0] = state;
                Object cached = ReflectionCache.methodCache.get(1587394369);
                Object target;
                if (cached != null) {
                  target = cached;
                } else {
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Method method = ((Class) ReflectionCache.loadClass(14272
                      + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                      (char) KeyEvent.getDeadChar(0, 0), 65 + (android.os.Process.myTid() >> 22)))
                      .getMethod("", Object.class, int.class, int.class, Object.class);
                  ReflectionCache.methodCache.put(1587394369, method);
                  target = method;
                }
                appended = ((Method) target).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break;
              }
              ((StringBuilder) appended).append(state.current);
              // The first character seeds state.previous, because each later character is an
              // offset from the one before it.
              state.previous = state.current;
              // This unmasked copy only decides hasBytes; the loop below reads byteTable directly.
              byte[] table = byteTable;
              if (table != null) {
                byte[] source = table;
                int length = source.length;
                byte[] decoded = new byte[length];
                for (int index = 0; index < length; index++) {
                  int step = decodeCounter + 47;
                  decodeIndex = step % 128;
                  if (step % 2 != 0) {}
                  decoded[index] = (byte) (int) (source[index] ^ 0xa7117851279c60f2L);
                }
                table = decoded;
              }
              int hasBytes = table != null ? 1 : 0;
              state.position = 1;
              // Adds count - 1 more characters while state.index walks down, for example previous
              // 65 with value 3, addend 2 and mask 0 gives (65 + 5), which is 70.
              while (state.position < count) {
                if (hasBytes != 0) {
                  byte value = (byte) (int) (byteTable[state.index--]
                      ^ 0xa7117851279c60f2L);
                  // (value + addend) is narrowed to a byte before the XOR, so sums past 127 wrap
                  // to negative numbers before being added.
                  state.current = (char) (state.previous + ((byte) (value + addendValue) ^ xorMask));
                } else {
                  short value = (short) (int) (shortTable[state.index--]
                      ^ 0xa7117851279c60f2L);
                  state.current = (char) (state.previous + ((short) (value + addendValue) ^ xorMask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.position++;
              }
              output[0] = builder.toString();
              return;
            }
        }
      }
      // Method.invoke wraps the callee's exception, so the cause is rethrown when there is one,
      // and otherwise the failure itself.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a method name from the encoded bytes into out[0].
  private static void initKeyTable(int count, byte offset, int seed, Object[] out) {
    Object[] output = out;
    // sourceIndex is pre-incremented before each read, so the first byte read is at 4 - 2 *
    // offset.
    int sourceIndex = 3 - 2 * offset;
    int targetIndex = -1;
    // The array has 4 * count + 1 slots; after the decrement below, size holds the last index,
    // where the loop stops.
    int size = 4 * count;
    size++;
    int value = 3 * seed;
    value += 112;
    byte[] source = encodedBytes;
    byte[] result = new byte[size];
    size--;
    int base = 0;
    int delta = 0;
    int writing;
    // A null source starts in subtract mode with base and delta set from the start values;
    // otherwise the start value is written at once.
    if (source == null) {
      base = sourceIndex;
      delta = size;
      writing = 0;
    } else {
      writing = 1;
    }
    // Alternates between writing value and computing the next value as the previous value minus
    // the next source byte.
    while (true) {
      if (writing != 0) {
        sourceIndex++;
        targetIndex++;
        result[targetIndex] = (byte) value;
        if (targetIndex == size) {
          // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each byte
          // maps to one char in the range 0 to 255.
          output[0] = new String(result, 0);
          return;
        }
        base = value;
        delta = source[sourceIndex];
        writing = 0;
        continue;
      }
      value = base + -delta;
      writing = 1;
    }
  }

  /**
   * The cast to the type parameter T is erased and not checked at run time, so checked exceptions
   * pass without being declared; the RuntimeException return type lets callers write `throw
   * sneakyThrow(...)`.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
