/*
 * Converts pixel values using the system display metrics and reports the screen density in dpi.
 * Both public methods go through dispatch, which picks a case from an arithmetic expression over
 * three int selectors and receives its operands in an Object array. Each case advances the static
 * counters stateA and stateB. In the scaling case, the parity of an intermediate sum decides
 * whether the density is added to the input or multiplied with it.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.res.Resources;

public final class DisplayUtils {
  /**
   * Passes the value both in the operand array and as the third selector; the boxed Integer that
   * dispatch returns is cast back to int.
   */
  public static int scaleByDensity(final int rawPixelValue) {
    return (int) dispatch(new Object[]{rawPixelValue}, -9758441 * -71844659, 9758441 * -838595034, rawPixelValue);
  }
  /**
   * Supplies no operands; the third selector is the current time in milliseconds truncated to int.
   */
  public static int getDensityDpi() {
    return (int) dispatch(new Object[]{}, -2142165799 * 952051648, 2142165799 * 952051648, (int) System.currentTimeMillis());
  } public static Object dispatch(final Object[] EMPTY_OBJECT_ARRAY, final int parameterCount, final int number, final int S_BUILD_VERSION) {
    Integer result;
    // the operation is selected from the three selector arguments
    switch (503 * parameterCount + 503 * number + -502 * (parameterCount | number)
        + -502 * (~(~parameterCount | ~number) | ~(~parameterCount | ~S_BUILD_VERSION) | ~(parameterCount | number | S_BUILD_VERSION))
        + 502 * (~(~parameterCount | ~S_BUILD_VERSION | number) | ~(parameterCount | number | S_BUILD_VERSION))) {
      case 1: { //scaleByDensity (rawPixelValue)
        int rawPixelValue = ((Number) EMPTY_OBJECT_ARRAY[0]).intValue();
        int isoData = stateA;
        int common = isoData & 0x6f;
        int combined = isoData ^ 0x6f | isoData & 0x6f;
        // Adding the AND and the OR of two values gives their sum, and combined reduces to stateA
        // | 0x6f, so sum is stateA + 111. With stateA at its initial 0 the sum is 111, which is
        // odd and selects multiplication: 10 px at density 2.0 gives 20, and the float result is
        // truncated toward zero.
        int sum = (common & combined) + (common | combined);
        stateB = sum % 128;
        int scaled;
        switch (sum % 2 == 0 ? 3 : 5) {
          case 3:
            scaled = (int) (rawPixelValue + Resources.getSystem().getDisplayMetrics().density);
            break;

          default:
            scaled = (int) (rawPixelValue * Resources.getSystem().getDisplayMetrics().density);
            break;
        }
        result = scaled;
        break;
      }

      default: { //getDensityDpi
        Object[] EMPTY_OBJECT_ARRAY0 = EMPTY_OBJECT_ARRAY;
        int isoData = stateA;
        int doubled = (isoData ^ 0x69 | isoData & 0x69) << 1;
        int negated = -(isoData & ~105 | 0x69 & ~isoData);
        // doubled is 2 * (stateA | 0x69) and negated is -(stateA ^ 0x69), so their sum reduces to
        // stateA + 105 and stateB becomes (stateA + 105) % 128.
        int sum = (doubled & negated) + (doubled | negated);
        stateB = sum % 128;
        if (sum % 2 == 0) {}
        int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        int next = stateB;
        int nextDoubled = (next ^ 0x7b | next & 0x7b) << 1;
        int difference = next & ~123 | 0x7b & ~next;
        // Reduces in the same way to stateB + 123. Starting from stateA 0, stateB becomes 105 and
        // stateA becomes 228 % 128 = 100, which the next scaling call reads.
        int nextSum = (nextDoubled & -difference) + (nextDoubled | -difference);
        stateA = nextSum % 128;
        if (nextSum % 2 != 0) {}
        result = densityDpi;
        break;
      }
    }
    return result;
  }
  private static int stateA = 0;
  private static int stateB = 1;}
