/*
 * A one-way completion marker handed to each challenge task: complete() sets completed to true and
 * isCompleted() reads it, and nothing in the class resets it.
 */
package com.albedor.threeds.sdk.infrastructure;

public class CompletionFlag {
    private boolean completed = false;

    CompletionFlag() {}

    public boolean isCompleted() {
        // sum works out to counter + 57, which is 58 while counter stays 1, so lastIndex becomes
        // 58 and the even value selects case 13.
        int current = counter;
        int negated = -57;
        int offset = -negated;
        int xorPart = ~(current & offset) & (current | offset);
        int carry = (current & -negated) << 1;
        int sum = (xorPart & carry) + (xorPart | carry);
        lastIndex = sum % 128;
        boolean b;
        switch (sum % 2 != 0 ? 75 : 13) {
            case 13:
                b = this.completed;
                break;
            default:
                b = this.completed;
                try {
                    int zero = 18 / 0;
                    break;
                } catch(Throwable throwable) {
                    throw throwable;
                }
        }
        return b;
    }

    public void complete() {
        int current = counter;
        // sum works out to counter + 109; both branches set completed to true, so its parity
        // changes nothing.
        int doubled = (current ^ 0x6d | current & 0x6d) << 1;
        int negated = -(current & ~109 | 0x6d & ~current);
        int sum = (doubled ^ negated) + ((doubled & negated) << 1);
        lastIndex = sum % 128;
        switch (sum % 2 != 0 ? 20 : 75) {
            case 75:
                this.completed = true;
                break;
            default:
                this.completed = true;
                break;
        }
        // next is counter + 25; lastIndex is updated and the parity check has an empty body.
        int next = counter - ~25 - 1;
        lastIndex = next % 128;
        if (next % 2 != 0) {}
    }

    private static int counter = 1;
        private static int lastIndex = 0;
}
