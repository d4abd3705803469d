package com.albedor.threeds.sdk.infrastructure;

/**
 * Maps each compareTo constant's ordinal to a case number from 1 to 7 for use in switch
 * statements; any ordinal not assigned below stays 0.
 */
class CompareToSwitchMap {
	
	static final int[] $SwitchMap$com$albedor$threeds$sdk$infrastructure$compareTo;
    
    private static int state = 0;
    /**
     * state and counter start at 0 and 1; each block below rewrites one of them from the other, so
     * the order of the blocks sets their values.
     */
    private static int counter = 1;

	static {
		// Each assignment sits in its own try, so a constant missing at run time
		// (NoSuchFieldError) leaves its slot 0 without stopping the later entries.
		$SwitchMap$com$albedor$threeds$sdk$infrastructure$compareTo = new int[compareTo.values().length];
		// The state/counter arithmetic after each entry does not affect the switch map.
		try {
			$SwitchMap$com$albedor$threeds$sdk$infrastructure$compareTo[compareTo.getWarnings.ordinal()] = 1;
			int returnState = state;
			int negated = -27;
			int offset = -negated;
			int c = (returnState ^ offset | returnState & offset) << 1;
			int a = -(returnState ^ -negated);
			// c plus a equals state plus 27, so from state 0 counter becomes 27.
			int newState = (c & a) + (c | a);
			counter = newState % 128;
			if (newState % 2 == 0) {}
		}
		catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$albedor$threeds$sdk$infrastructure$compareTo[compareTo.ThreeDS2Service.ordinal()] = 2;
			int returnState = state;
			// Adds 0x6F to state, so 0 + 111 = 111 goes into counter.
			int newState = (returnState ^ 0x6F) + ((returnState & 0x6F) << 1);
			counter = newState % 128;
			if (newState % 2 == 0) {}
		}
		catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$albedor$threeds$sdk$infrastructure$compareTo[compareTo.ThreeDS2ServiceInstance.ordinal()] = 3;
			int current = counter;
			int h = (current | 0x1F) << 1;
			int k = current & ~31 | 0x1F & ~current;
			// Sums h and -k: for counter 111 that is 254 - 112 = 142, so state becomes 14.
			int newState = (h ^ -k) + ((h & -k) << 1);
			state = newState % 128;
			if (newState % 2 != 0) {}
		}
		catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$albedor$threeds$sdk$infrastructure$compareTo[compareTo.get.ordinal()] = 4;
			// ~-1 is 0 and ~0 & ~47 is -48, so f = counter + 47; 111 gives 158 and state 30.
			int f = counter - (0x2F & ~-1 | ~0 & ~47) - 1;
			state = f % 128;
			switch (f % 2 != 0 ? 28 : 9) {
			case 9: {
				break;
			}
			default: {
				break;
			}
			}
		}
		catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$albedor$threeds$sdk$infrastructure$compareTo[compareTo.initialize.ordinal()] = 5;
			int returnState = state;
			int negated = -117;
			int offset = -negated;
			int e = returnState & ~offset | offset & ~returnState;
			int d = returnState & offset;
			int f = -(d << 1);
			// k equals state plus 117: 30 gives 147, so counter is 19.
			int k = (e & -f) + (e | -f);
			counter = k % 128;
			if (k % 2 == 0) {}
		}
		catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$albedor$threeds$sdk$infrastructure$compareTo[compareTo.cleanup.ordinal()] = 6;
		}
		catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$albedor$threeds$sdk$infrastructure$compareTo[compareTo.getSDKInfo.ordinal()] = 7;
			int current = counter;
			int negated = -61;
			int offset = -negated;
			int otherOffset = -negated;
			// Evaluates to counter plus 61: 19 gives 80 as the new state.
			int newState = ((current ^ offset | current & offset) << 1) - (current & ~otherOffset | otherOffset & ~current);
			state = newState % 128;
			if (newState % 2 != 0) {}
		}
		catch (NoSuchFieldError e) {
		}
		
		int a = state;
		// ~-~-(-49) is -51, so finalState = state + 49; with every entry present, 80 gives 129,
		// which is odd and selects case 0.
		int finalState = a - ~-~-(-49) - 1 - 1;
		counter = finalState % 128;
		switch (finalState % 2 == 0 ? 1 : 0) {
		case 0:
			break;
		default:
			try {
				int length = ((Object[]) null).length;
				break;
			}
			catch (Throwable e) {
				throw e;
			}
		}
    }
}
