/*
 * Resolves one style property from two Mergeable styles, using a StyleGetter that reads that
 * property. resolve and resolveInteger pack their arguments into an array and pass it to
 * ThreeDS2ServiceInstance. Its computed switch value picks one of two rules: the null-fallback
 * merge in mergeWarnings, or the positive-integer rule in the default branch.
 */
package com.albedor.threeds.sdk.infrastructure;

final class StyleValueResolver {

  static <O, C extends Mergeable> O resolve(C restrictions, C sdk, StyleGetter<O, C> warnings) {
    return (O) ThreeDS2ServiceInstance(new Object[]{restrictions, sdk, warnings}, 479788213 * 335271577, -335271577 * 1135140620, (int) System.currentTimeMillis());
  }

  static <O extends Integer, C extends Mergeable> O resolveInteger(C restrictions, C sdk, StyleGetter<O, C> warnings) {
    return (O) ThreeDS2ServiceInstance(new Object[]{restrictions, sdk, warnings}, 1483724116 * -1032348269, 1032348269 * 1483724116, (int) System.currentTimeMillis());
  }

  /**
   * One accessor per style property. The TextBox and Toolbar getter enums implement it, so one
   * resolver serves every property.
   */
  interface StyleGetter<O, C extends Mergeable> {
    O getWarnings(C object);
  }

  private static Object mergeWarnings(Object[] objects) {
    Mergeable wrapper = (Mergeable) objects[0];
    Mergeable restrictions = (Mergeable) objects[1];
    StyleGetter<Object, Mergeable> warnings = (StyleGetter<Object, Mergeable>) objects[2];
    // The second style is used only when the first is null, and the second style's value only when
    // the chosen value is null; for example, a first style with a null text colour yields the
    // second style's colour.
    Mergeable default_warnings = UiCustomizationMerger.merge(wrapper, restrictions);
    return UiCustomizationMerger.merge(warnings.getWarnings(default_warnings), warnings.getWarnings(restrictions));

  }

  public static Object ThreeDS2ServiceInstance(Object[] objects, int key, int check, int time) {
    Object return_value;
    // The operation is selected by a value derived from the three key arguments.
    int current = 217 * key + -215 * check + 216 * ~(key | time) + -216 * (key | ~check | ~time) + 216 * (check | ~(~time | key));
    switch (current) {
      case 1:
        return_value = mergeWarnings(objects);
        break;
      default: {
        Mergeable restrictions = (Mergeable) objects[0];
        Mergeable sdk = (Mergeable) objects[1];
        StyleGetter<Integer, Mergeable> warnings = (StyleGetter<Integer, Mergeable>) objects[2];

        Integer sdk_restrictions = resolve(restrictions, sdk, warnings);
        // Zero or less counts as unset: if resolve yields 0 and the second style's getter yields
        // 2, the result is 2.
        if (sdk_restrictions > 0) {
          return_value = sdk_restrictions;
        } else {
          return_value = warnings.getWarnings(sdk);
        }
        break;
      }
    }
    return return_value;
  }
}
