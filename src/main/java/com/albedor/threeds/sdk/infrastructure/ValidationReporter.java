/*
 * Copies a ChallengeResult's code and location onto a DispatchResult.Builder. A LabelSource
 * supplies only a code. Otherwise, if the source is an instance of a class whose name is decoded
 * from the static byte table, it is read as a CodeLocationSource for both values. When
 * ParamMatcher accepts both values together, the builder gets only a MATCHED status; otherwise
 * each accepted value is set separately.
 */
package com.albedor.threeds.sdk.infrastructure;

/**
 * Result reporter that detects the type of its result data.
 */
public class ValidationReporter implements ResultContributor {

    /**
     * Filled by the static initializer; decodeString reads its bytes as differences between
     * consecutive output bytes.
     */
    private static byte[] encodedStrings;

    static {
        initEncodedStrings();
    }

    private final SdkLogger tracker;

	private final ChallengeResult source;

	public ValidationReporter(ChallengeResult source) {
	    this.tracker = (SdkLogger) LoggerProvider.dispatch(new Object[]{ValidationReporter.class},-1186298013 * 876293904,1186298013 * 876293904,(int)System.currentTimeMillis());
		this.source = source;
	}

	@Override
	public void dispatch(DispatchResult.Builder service) {
		String code = null;
		String location = null;

		if (this.source instanceof LabelSource) {
			LabelSource labeledErrorSource = (LabelSource) this.source;
			code = labeledErrorSource.getLabel();
		} else {
			// the type to check against is resolved from an encoded class name
			byte index = encodedStrings[21];
			Object[] decoded = new Object[1];
			// The same byte is passed as all three seeds, so the start index, length and first
			// byte all derive from it.
			decodeString(index, index, index, decoded);
			if (loadClass((String) decoded[0]).isInstance(this.source)) {
				CodeLocationSource labeled = (CodeLocationSource) this.source;
				code = labeled.getCode();
				location = labeled.getLocation();
			}
		}

		CharSequence[] codeChecks = new CharSequence[] { code, location };

		if (ParamMatcher.allMatch(codeChecks)) {
			service.setStatus(ValidationStatus.MATCHED);
		} else {
			if (ParamMatcher.matches(code)) {
				service.setCode(code);
			}

			if (ParamMatcher.matches(location)) {
				service.setLocation(location);
			}
		}
	}

	static void initEncodedStrings() {
		encodedStrings = new byte[]{};
	}

	// decodes a string from encodedStrings into out[0]
	private static void decodeString(short indexSeed, byte valueSeed, int lengthSeed, Object[] out) {
		// With a seed of 1, reading starts at index 7, the string is 40 bytes long and its first
		// byte is 101.
		int sourceIndex = 3 * indexSeed + 4;
		int length = 43 - 3 * lengthSeed;
		int value = 2 * valueSeed + 99;
		int position = 0;
		byte[] source = encodedStrings;
		byte[] result = new byte[length];
		int lastIndex = length - 1;
		int previous = 0;
		int delta = 0;
		boolean write = true;
		if (source == null) {
			previous = lastIndex;
			delta = sourceIndex;
			write = false;
		}
		while (true) {
			if (write) {
				result[position] = (byte) value;
				if (position == lastIndex) {
					// The deprecated constructor with high byte 0 maps each byte to one char in
					// the range 0 to 255.
					out[0] = new String(result, 0);
					return;
				}
				previous = value;
				delta = source[sourceIndex];
				position++;
				write = false;
				continue;
			}
			sourceIndex++;
			// Each next byte is the previous byte minus the next table entry.
			value = previous + -delta;
			write = true;
		}
	}

	private static Class<?> loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// The exception is rethrown unchecked; the return type only lets this line use throw,
			// because sneakyThrow never returns.
			throw sneakyThrow(e);
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
