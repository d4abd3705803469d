/*
 * Builds a SimpleChallengeLayout from a context, a cancel handler and an accessibility delegate.
 * The public get packs the three into an array and passes them through the keyed get, whose switch
 * has only a default branch, to createInstance. That method adds a ResourceDecoder, which the
 * caller never supplies, before calling the constructor.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class SimpleChallengeLayout extends ChallengeLayout {
	public static ChallengeLayout get(Context context, LabelStyle cancelHandler, HeaderTextBinder accessibilityInfoDelegate) {
		return (ChallengeLayout) get(new Object[]{context, cancelHandler, accessibilityInfoDelegate}, 1338676695 * -1312650755, -1338676695 * -1312650755, (int) System.currentTimeMillis());
	}

	private static int stateIndex = 0;
	private static int stateValue = 1;

	SimpleChallengeLayout(Context theContext, LabelStyle theCancelHandler, ResourceDecoder theResourceDecoder,
					 HeaderTextBinder theAccessibilityInfoDelegate) {
		super(theContext, theCancelHandler, theResourceDecoder, theAccessibilityInfoDelegate);
	}

	private static Object createInstance(Object[] args) {
		Context context = (Context) args[0];
		LabelStyle cancelHandler = (LabelStyle) args[1];
		HeaderTextBinder accessibilityDelegate = (HeaderTextBinder) args[2];

		// Each layout built here gets its own new decoder, so no two layouts from this factory
		// share one.
		ResourceDecoder internalResourceDecoder = new ResourceDecoder();

		SimpleChallengeLayout factory = new SimpleChallengeLayout(context, cancelHandler, internalResourceDecoder, accessibilityDelegate);

		int value = stateValue;
		int base = -101;
		int addend = -base;
		int carry = -base;
		// Adds value and addend as xor plus shifted carry. With stateValue at 1 and addend 101,
		// next is 102, so stateIndex becomes 102, and since 102 is even, case 27 returns the new
		// layout.
		int next = (value & ~addend | addend & ~value) + ((value & carry) << 1);
		stateIndex = next % 128;
		switch (next % 2 != 0 ? 2 : 27) {
			case 27:
				return factory;
			default:
				try {
					int length = ((Object[]) null).length;
					return factory;
				} catch (Throwable e) {
					throw e;
				}
		}

	}

	public static Object get(Object[] args, int t1, int m1, int n1) {
		switch (-1939 * t1 + 971 * m1 + -970 * (~(~m1 | t1) | ~(~n1 | m1)) + 1940 * ~(~t1 | m1) + 970 * (~(~t1 | ~m1) | ~(~n1 | m1))) {
			default:
				return createInstance(args);
		}
	}
}
