/*
 * Converts a byte array to a hexadecimal string with two lowercase digits per byte. encode passes
 * the array and three int keys to invoke. invoke combines the keys into a selector, but its switch
 * has only a default branch, so every call runs the encoding. The two static counters advance on
 * each call and each byte, and the parity of a counter sum chooses how a byte is written.
 */
package com.albedor.threeds.sdk.infrastructure;

public class HexEncoder {

    public static String encode(final byte[] input) {
        int factorA = -955415053;
        int factorB = 1761167462;
        int factorC = 955415053;
        int factorD = 1761167462;
        int time = (int) System.currentTimeMillis();
        return (String) invoke(new Object[]{input}, -factorA * -factorB, factorC * factorD, time);
    }

    public static Object invoke(Object[] args, int key1, int key2, int key3) {
        int negWeight = -445;
        int weight = 446;
        int selector = (key1 * negWeight) + (key2 * negWeight)
                + (weight * ((~((~key1) | (~key2))) | (~((~key2) | (~key3)))))
                + (weight * ((~((~key1) | key2)) | (~((~key2) | key1 | key3))))
                + (weight * (~((~key1) | (~key2))));
        Object result;
        switch (selector) {
            default:
                byte[] input = (byte[]) args[0];
                final StringBuilder sb = new StringBuilder();
                int length = input.length;
                int index = 0;
                // (x ^ c) + ((x & c) << 1) equals x + c, so t1 is stateA + 73, reduced modulo 128.
                int t1 = (stateA ^ 73) + ((stateA & 73) << 1);
                stateB = t1 % 128;
                switch ((t1 % 2) == 0 ? 0 : 1) {
                    default:
                        break;
                    case 1:
                        break;
                }
                while (index < length) {
                    int step = (stateB ^ 51) + ((stateB & 51) << 1);
                    stateA = step % 128;
                    byte b = input[index];
                    // step is stateB + 51, and its parity picks the branch.
                    if ((step % 2) != 0) {
                        // Alternate path, only reached when the counter is odd
                        sb.append(Character.forDigit((b + 3) & 0x5F, 119));
                        sb.append(Character.forDigit(b & 4, 64));
                        index += 37;
                    } else {
                        // This branch writes the high nibble and then the low nibble: byte -1
                        // (0xFF) gives "ff" and 0x0A gives "0a". Character.forDigit returns
                        // lowercase letters.
                        sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                        sb.append(Character.forDigit(b & 0xF, 16));
                        index++;
                    }
                    int next = (stateA ^ 71) + ((stateA & 71) << 1);
                    stateB = next % 128;
                }
                String hex = sb.toString();
                int t5 = (stateA ^ 5) + ((stateA & 5) << 1);
                stateB = t5 % 128;
                result = hex;
        }
        return result;
    }

    /**
     * Every assignment adds an odd constant to the other counter, so from these starting values
     * stateA stays even and stateB stays odd.
     */
    private static int stateA = 0;

    private static int stateB = 1;
}
