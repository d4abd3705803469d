/*
 * Builds per-element UI styles from a UiCustomization by sending each element's customization
 * through the static get dispatcher. createSource returns an anonymous StyleSet. Its five getters
 * each take one part of the customization (toolbar, text box, label, button by type, view) and
 * call get with the provider, that part, two constant key numbers and a seed. get turns those
 * three numbers into a switch value and runs the matching case. Five factories wrap a non-null
 * customization in an adapter and return null for null, while cases 1 and 2 and three other
 * factories call get again with another key pair. Most methods also advance a pair of static
 * counters, cursor and phase, that steer which switch branch runs.
 */
package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.ui.logic.ButtonCustomization;
import com.albedor.threeds.sdk.api.ui.logic.LabelCustomization;
import com.albedor.threeds.sdk.api.ui.logic.TextBoxCustomization;
import com.albedor.threeds.sdk.api.ui.logic.ToolbarCustomization;
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization;
import com.albedor.threeds.sdk.api.ui.logic.ViewCustomization;

/**
 * Extends UiPairResolver and overrides createSource and getWarnings. The dispatcher and every
 * factory are static, so they reach the provider instance only as args[0] of the array they
 * receive.
 */
public class CustomizationProviderImpl extends UiPairResolver {

    /**
     * Both counters are shared by every instance of this class. Each update sets one counter from
     * the other plus a positive constant and then takes the remainder modulo 128, so starting from
     * 0 and 1 they stay within 0..127.
     */
    private static int cursor = 0;
    private static int phase = 1;

    @Override
    protected StyleSet createSource(UiCustomization customization) {
        StyleSet handlers = new StyleSet() {
            // These static fields shadow the outer cursor and phase, so the getters below advance
            // only this separate pair, which starts swapped at phase 0 and cursor 1.
            private static int phase = 0;
            private static int cursor = 1;

            @Override
            public ToolbarStyle getToolbarStyle() {
                int t3 = cursor;
                // The expression reduces to cursor + 115, because t3 ^ 115 plus twice t3 & 115 is
                // the plain sum. With cursor 1 this gives 116, which is even, so case 1 is taken.
                int t5 = (t3 & ~115 | 0x73 & ~t3) - ~-(-((t3 & 0x73) << 1)) - 1;
                phase = t5 % 128;
                ToolbarStyle toolbarStyle;
                switch (t5 % 2 != 0 ? 48 : 1) {
                    case 1: {
                        CustomizationProviderImpl provider = CustomizationProviderImpl.this;
                        ToolbarCustomization toolbarCustomization = customization.getToolbarCustomization();
                        // Dispatches with the provider, the toolbar customization, two constant
                        // products as keys and the low 32 bits of the current time as seed. The
                        // cast requires that whatever get returns is a ToolbarStyle or null.
                        toolbarStyle = (ToolbarStyle) CustomizationProviderImpl.get(new Object[]{provider, toolbarCustomization}, -1996476457 * 1480519643,
                                1996476457 * -1487161231, (int) System.currentTimeMillis());
                        break;
                    }
                    default: {
                        CustomizationProviderImpl provider = CustomizationProviderImpl.this;
                        ToolbarCustomization toolbarCustomization = customization.getToolbarCustomization();
                        toolbarStyle = (ToolbarStyle) CustomizationProviderImpl.get(new Object[]{provider, toolbarCustomization}, -1996476457 * 1480519643,
                                1996476457 * -1487161231, (int) System.currentTimeMillis());
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int current = phase;
                // t6 is twice phase | 55 and t7 subtracts phase ^ 55, so t8 equals phase + 55. For
                // example, phase 116 gives 171, which leaves cursor at 43.
                int t6 = (current ^ 0x37 | current & 0x37) << 1;
                int t7 = -(current ^ 0x37);
                int t8 = (t6 ^ t7) + ((t6 & t7) << 1);
                cursor = t8 % 128;
                if (t8 % 2 == 0) {}
                return toolbarStyle;
            }

            @Override
            public TextBoxStyle getConstantsProvider() {
                int t3 = cursor;
                int t4 = -5;
                int t5 = t3 & -t4;
                int t6 = -t4;
                int t7 = -(t3 ^ t6 | t3 & t6);
                // t5 is cursor & 5 and -t7 is cursor | 5, and the sum of an int's and-part and
                // or-part with another int equals their sum, so t8 is cursor + 5.
                int t8 = (t5 ^ -t7) + ((t5 & -t7) << 1);
                phase = t8 % 128;
                if (t8 % 2 != 0) {}
                CustomizationProviderImpl provider = CustomizationProviderImpl.this;
                TextBoxCustomization textBoxCustomization = customization.getTextBoxCustomization();
                // Same dispatch shape as the toolbar getter, but with the text box customization
                // and its own key pair, again seeded with the current time.
                TextBoxStyle constants = (TextBoxStyle) CustomizationProviderImpl.get(new Object[]{provider, textBoxCustomization}, -2119375563 * 478857731,
                        2119375563 * -734353864, (int) System.currentTimeMillis());
                int current = phase;
                int t9 = -107;
                int t10 = -t9;
                int t11 = -t9;
                // The xor-plus-carry form gives phase + 107. For example, phase 121 gives 228,
                // which leaves cursor at 100.
                int t13 = (current & ~t10 | t10 & ~current) + ((current & t11) << 1);
                cursor = t13 % 128;
                switch (t13 % 2 == 0 ? 0 : 1) {
                    case 0:
                        try {
                            ((Object) null).hashCode();
                            return constants;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        return constants;
                }
            }

            @Override
            public LabelStyle getCancelHandler() {
                int current = phase;
                // ~-(-43) is ~43, which is -44, so t4 is phase + 44 and the next line adds -1,
                // leaving phase + 43 for the new cursor.
                int t3 = ~-(-43);
                int t4 = (current ^ -t3) + ((current & -t3) << 1);
                int t5 = (t4 ^ -1) + ((t4 & -1) << 1);
                cursor = t5 % 128;
                if (t5 % 2 == 0) {}
                CustomizationProviderImpl provider = CustomizationProviderImpl.this;
                LabelCustomization labelCustomization = customization.getLabelCustomization();
                // Dispatches the label customization. The LabelStyle cast accepts only a
                // LabelStyle or null from get.
                LabelStyle cancelHandler = (LabelStyle) CustomizationProviderImpl.get(new Object[]{provider, labelCustomization}, -134768495 * 2082951178,
                        134768495 * -1320616152, (int) System.currentTimeMillis());
                // Plain addition with no bit identities. Phase 100 gives 115, so cursor becomes
                // 115.
                int t6 = phase + 15;
                cursor = t6 % 128;
                if (t6 % 2 == 0) {}
                return cancelHandler;
            }

            @Override
            public ButtonStyle getButtonStyle(UiCustomization.ButtonType buttonType) {
                // The masked term is ~0x77, which is -120, so t3 is cursor + 120. The following
                // line adds -1, so phase becomes (cursor + 119) % 128.
                int t3 = cursor - ~-(~(0x77 & ~0) & (0x77 | 0xffffffff)) - 1;
                int t4 = -1;
                int t5 = ((t3 | t4) << 1) - (t3 ^ t4);
                phase = t5 % 128;
                if (t5 % 2 != 0) {}
                CustomizationProviderImpl provider = CustomizationProviderImpl.this;
                // This is the only getter that forwards its own argument, so each ButtonType is
                // resolved from its own ButtonCustomization.
                ButtonCustomization buttonCustomization = customization.getButtonCustomization(buttonType);
                // Button dispatch with its own key pair and a time-based seed. The result must be
                // a ButtonStyle or null for the cast to pass.
                ButtonStyle buttonStyle = (ButtonStyle) CustomizationProviderImpl.get(new Object[]{provider, buttonCustomization}, -1316169377 * -6392483,
                        1316169377 * 663270078, (int) System.currentTimeMillis());
                int t6 = cursor;
                int t7 = t6 & ~105 | 0x69 & ~t6;
                int t8 = (t6 & 0x69) << 1;
                // t7 is cursor ^ 105 and t8 is the doubled carry, and their and-plus-or gives
                // cursor + 105.
                int t9 = (t7 & t8) + (t7 | t8);
                phase = t9 % 128;
                switch (t9 % 2 != 0 ? 61 : 27) {
                    case 61:
                        try {
                            int t10 = 12 / 0;
                            return buttonStyle;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        return buttonStyle;
                }
            }

            @Override
            public ViewStyle getErrorHandler() {
                int t3 = cursor;
                // Twice cursor | 79 minus cursor ^ 79 equals cursor + 79. For example, cursor 49
                // gives 128, which leaves phase at 0.
                int t4 = ((t3 | 0x4f) << 1) - (t3 ^ 0x4f);
                phase = t4 % 128;
                if (t4 % 2 != 0) {}
                CustomizationProviderImpl provider = CustomizationProviderImpl.this;
                ViewCustomization viewCustomization = customization.getViewCustomization();
                // View dispatch. The cast requires a ViewStyle or null.
                ViewStyle errorHandler = (ViewStyle) CustomizationProviderImpl.get(new Object[]{provider, viewCustomization}, -822821521 * 2132557240,
                        822821521 * 295647100, (int) System.currentTimeMillis());
                int current = phase;
                int t6 = current & 0x5d;
                int t7 = -(current | 0x5d);
                // t6 is phase & 93 and -t7 is phase | 93, so t8 is phase + 93.
                int t8 = (t6 ^ -t7) + ((t6 & -t7) << 1);
                cursor = t8 % 128;
                if (t8 % 2 == 0) {}
                return errorHandler;
            }
        };
        int current = cursor;
        // This line works on the outer counters again. ~(c & 69) & (c | 69) is c ^ 69, and the ~-
        // step and the trailing -1 cancel, so phase becomes cursor + 69.
        int t1 = ((current | 0x45) << 1) - ~-(~(current & 0x45) & (current | 0x45)) - 1;
        phase = t1 % 128;
        if (t1 % 2 == 0) {}
        // The set caches no styles, so each getter call on it dispatches again.
        return handlers;
    }

    private ToolbarStyle toolbarStyle(ToolbarCustomization customization) {
        // Uses the same key pair as toolbarStyleFor, but seeds with this instance's identity hash
        // instead of the time.
        return (ToolbarStyle) get(new Object[]{this, customization}, 87904319 * -585625225, -87904319 * -204197318,
                System.identityHashCode(this));
    }

    private TextBoxStyle constants(TextBoxCustomization customization) {
        // Uses the same key pair as constantsFor, seeded with this instance's identity hash.
        return (TextBoxStyle) get(new Object[]{this, customization}, 1600913761 * 646811912, -1600913761 * 646811912,
                System.identityHashCode(this));
    }

    private LabelStyle cancelHandler(LabelCustomization customization) {
        // Uses the same key pair as the nested label dispatch in case 2 of get.
        return (LabelStyle) get(new Object[]{this, customization}, -968859997 * 1471469070, 968859997 * -1346196042,
                System.identityHashCode(this));
    }

    private ButtonStyle buttonStyle(ButtonCustomization customization) {
        // Uses the same key pair as the nested button dispatch in case 1 of get.
        return (ButtonStyle) get(new Object[]{this, customization}, 2075251525 * -1670993357, -2075251525 * 1972290674,
                System.identityHashCode(this));
    }

    private ViewStyle errorHandler(ViewCustomization customization) {
        // Uses the same key pair and seed form as errorHandlerFor.
        return (ViewStyle) get(new Object[]{this, customization}, 394327153 * -68099745, -394327153 * -1087754170,
                System.identityHashCode(this));
    }

    @Override
    public StyleSet getWarnings(UiCustomization customization, UiCustomization.UiCustomizationType uiCustomizationType) {
        int current = cursor;
        int t2 = current & 9;
        int t3 = -(current ^ 9 | current & 9);
        // t2 is cursor & 9 and -t3 is cursor | 9, and their and-plus-or gives cursor + 9.
        int t4 = (t2 & -t3) + (t2 | -t3);
        phase = t4 % 128;
        if (t4 % 2 == 0) {}
        StyleSet handlers = super.getWarnings(customization, uiCustomizationType);
        int currentPhase = phase;
        int t5 = -81;
        int t6 = -t5;
        // ~(p & 81) & (p | 81) is p ^ 81, and adding the doubled carry gives phase + 81. For
        // example, phase 9 gives 90.
        int t7 = (~(currentPhase & t6) & (currentPhase | t6)) + ((currentPhase & -t5) << 1);
        cursor = t7 % 128;
        if (t7 % 2 != 0) {}
        return handlers;
    }

    /**
     * Target of get for every switch value outside 1..9, including zero and negatives. args[0]
     * must be the provider and args[1] a TextBoxCustomization, or the casts throw
     * ClassCastException. A non-null customization is wrapped in a new TextBoxCustomizationAdapter
     * and a null one yields null.
     */
    private static Object textBoxAdapter(Object[] args) {
        CustomizationProviderImpl provider = (CustomizationProviderImpl) args[0];
        TextBoxCustomization customization = (TextBoxCustomization) args[1];
        // Phase 0 gives 21, so cursor becomes 21.
        int t1 = phase + 21;
        cursor = t1 % 128;
        if (t1 % 2 != 0) {}
        if (customization != null) {
            TextBoxCustomizationAdapter adapter = new TextBoxCustomizationAdapter(customization);
            int current = cursor;
            int t3 = current & 0x4b;
            int t4 = current | 0x4b;
            // The and of t3 and t4 plus their or equals cursor + 75. For example, cursor 21 gives
            // 96.
            int t5 = (t3 & t4) + (t3 | t4);
            phase = t5 % 128;
            switch (t5 % 2 == 0 ? 1 : 0) {
                case 1:
                    try {
                        int t6 = 48 / 0;
                        return adapter;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    return adapter;
            }
        }
        int current = cursor;
        int t2 = -(-71);
        // t2 & ~-1 is zero and ~0 & ~71 is -72, so t3 is cursor + 72. Adding -1 on the next line
        // leaves cursor + 71.
        int t3 = current - (t2 & ~-1 | ~0 & ~t2);
        int t4 = -1;
        int t5 = ((t3 | t4) << 1) - (t3 ^ t4);
        phase = t5 % 128;
        switch (t5 % 2 == 0 ? 29 : 40) {
            case 29:
                try {
                    int t6 = 27 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return null;
        }
    }

    /**
     * Factory for toolbars. It expects the provider and a ToolbarCustomization in args, wraps a
     * non-null customization in a new ToolbarCustomizationAdapter and returns null for null.
     */
    private static Object toolbarAdapter(Object[] args) {
        CustomizationProviderImpl provider = (CustomizationProviderImpl) args[0];
        ToolbarCustomization customization = (ToolbarCustomization) args[1];
        CustomizationProviderImpl owner = provider;
        int current = phase;
        int t1 = -29;
        int t2 = -t1;
        int t3 = (current ^ t2 | current & t2) << 1;
        int t4 = -t1;
        int t5 = -(current & ~t4 | t4 & ~current);
        // t3 is twice phase | 29 and t5 subtracts phase ^ 29, so t6 equals phase + 29.
        int t6 = ((t3 | t5) << 1) - (t3 ^ t5);
        cursor = t6 % 128;
        if (t6 % 2 != 0) {}
        if (customization != null) {
            ToolbarCustomizationAdapter adapter = new ToolbarCustomizationAdapter(customization);
            // The identity hash of one object never changes during its life, so this read and the
            // later secondHashCode read return the same value.
            int identityHashCode = System.identityHashCode(owner);
            // t7 and t8 are wrapped products of int constants. t94 combines them with the identity
            // hash through nested and, or and not terms scaled by small multipliers.
            int t7 = -1477573557 * -2074021416;
            int t8 = 1477573557 * -1408021698;
            int t9 = 1773 * t7;
            int t10 = -(-885 * t8);
            int t11 = (t9 ^ -t10) + ((t9 & -t10) << 1);
            int t12 = ~0 & ~-1 | ~0 & ~-1;
            int t14 = t7 & t12;
            int t15 = ~(t7 & ~0) & (t7 | 0xffffffff);
            int t17 = ~0 & t15;
            int t19 = ~(t8 & ~0);
            int t20 = t8 | 0xffffffff;
            int t22 = t14 ^ t17 | t14 & t17 | t19 & t20;
            int t23 = t22 & ~-1 | ~0 & ~t22;
            int t24 = t8 & ~0;
            int t25 = ~(t24 & ~0) & (t24 | 0xffffffff);
            int t26 = ~t8 | t8 & ~0;
            int t28 = t25 & t26;
            int t29 = t28 ^ identityHashCode;
            int t30 = t28 & identityHashCode;
            int t31 = t29 ^ t30 | t29 & t30;
            int t32 = ~t31;
            int t34 = t31 & ~-1 | ~0 & t32;
            int t35 = t23 & ~t34 | t34 & ~t23;
            int t37 = t23 & t34;
            int t38 = t35 ^ t37 | t35 & t37;
            int t40 = identityHashCode & ~0;
            int t41 = (t40 & ~-1 | ~0 & ~t40) & (~identityHashCode | identityHashCode & ~0);
            int t42 = t41 & ~t7 | t7 & ~t41;
            int t44 = t41 & t7;
            int t45 = t42 ^ t44 | t42 & t44 | t8;
            int t46 = t45 & ~0;
            int t47 = (t46 & ~-1 | ~0 & ~t46) & (t45 | 0xffffffff);
            int t48 = t38 & ~t47 | t47 & ~t38;
            int t49 = t38 & t47;
            int t50 = t11 - ~(886 * (t48 ^ t49 | t48 & t49)) - 1;
            int t51 = ~(~0 & ~0) & (0xffffffff | 0xffffffff);
            int t53 = identityHashCode & t51;
            int t54 = ~(identityHashCode & ~0) & (identityHashCode | 0xffffffff);
            int t56 = ~0 & t54;
            int t57 = t53 ^ t56 | t53 & t56;
            int t58 = ~(t57 & t8) & (t57 | t8);
            int t60 = t57 & t8;
            int t61 = t58 ^ t60 | t58 & t60;
            int t62 = ~-1;
            int t64 = t61 & t62;
            int t65 = ~(t61 & ~0) & (t61 | 0xffffffff);
            int t67 = ~0 & t65;
            int t68 = t64 ^ t67 | t64 & t67;
            int t69 = -1772 * (t7 ^ t68 | t7 & t68);
            int t70 = t50 ^ t69;
            int t72 = -((t50 & t69) << 1);
            int t73 = (t70 & -t72) + (t70 | -t72);
            int t74 = ~(~0 & ~0) & (0xffffffff | 0xffffffff);
            int t76 = identityHashCode & t74;
            int t77 = ~(identityHashCode & ~0) & (identityHashCode | 0xffffffff);
            int t79 = ~0 & t77;
            int t80 = t76 ^ t79 | t76 & t79;
            int t81 = t80 ^ t7;
            int t83 = t80 & t7;
            int t84 = t81 ^ t83 | t81 & t83;
            int t85 = ~0 & ~-1 | ~0 & ~-1;
            int t87 = t84 & t85;
            int t88 = t84 & ~-1 | ~0 & ~t84;
            int t90 = ~0 & t88;
            int t91 = 886 * (t87 ^ t90 | t87 & t90);
            int t92 = t73 & t91;
            int t93 = -(t73 ^ t91 | t73 & t91);
            int t94 = ((t92 | -t93) << 1) - (t92 ^ -t93);
            int secondHashCode = System.identityHashCode(owner);
            // t213 is built from a second constant pair and the same hash, using the same kind of
            // nested terms as t94.
            int t95 = 1230356193 * 495253467;
            int t96 = -1230356193 * 1599016953;
            int t97 = -167 * t95;
            int t98 = -(-167 * t96);
            int t99 = t97 ^ -t98;
            int t100 = -t98;
            int t102 = -((t97 & t100) << 1);
            int t103 = (t99 ^ -t102) + ((t99 & -t102) << 1);
            int t104 = t95 & ~0;
            int t105 = ~(t104 & ~0) & (t104 | 0xffffffff);
            int t106 = ~t95 | t95 & ~0;
            int t108 = t105 & t106;
            int t110 = ~(t96 & ~0) & (~t96 | t96 & ~0);
            int t112 = ~(t108 & t110) & (t108 | t110) | t108 & t110;
            int t114 = t112 & ~0;
            int t115 = t114 & ~-1 | ~0 & ~t114;
            int t116 = ~t112 | t112 & ~0;
            int t118 = t115 & t116;
            int t119 = ~t96;
            int t121 = t96 & ~-1 | ~0 & t119;
            int t122 = ~-1;
            int t124 = secondHashCode & t122;
            int t125 = secondHashCode & ~-1 | ~0 & ~secondHashCode;
            int t127 = ~0 & t125;
            int t128 = t124 ^ t127 | t124 & t127;
            int t129 = t121 ^ t128 | t121 & t128;
            int t131 = t129 & ~0;
            int t132 = ~(t131 & ~0) & (t131 | 0xffffffff) & (~t129 | t129 & ~0);
            int t133 = 168 * (t118 ^ t132 | t118 & t132);
            int t134 = ((t103 | t133) << 1) - (t103 ^ t133);
            int t135 = ~(~0 & ~0) & (0xffffffff | 0xffffffff);
            int t137 = t95 & t135 | ~0 & ~t95;
            int t138 = ~(~0 & ~0) & (0xffffffff | 0xffffffff);
            int t140 = t96 & t138;
            int t141 = t96 & ~-1 | ~0 & ~t96;
            int t143 = ~0 & t141;
            int t144 = t140 ^ t143 | t140 & t143;
            int t145 = t137 ^ t144;
            int t147 = t137 & t144;
            int t148 = t145 ^ t147 | t145 & t147;
            int t149 = t148 & ~secondHashCode | secondHashCode & ~t148;
            int t150 = t148 & secondHashCode;
            int t151 = t149 ^ t150 | t149 & t150;
            int t153 = ~(t151 & ~0);
            int t154 = ~t151 | t151 & ~0;
            int t156 = 168 * (t153 & t154);
            int t158 = t134 & t156;
            int t159 = t134 ^ t156 | t134 & t156;
            int t160 = ((t158 | t159) << 1) - (t158 ^ t159);
            int t161 = ~(t95 & ~0);
            int t162 = ~t95 | t95 & ~0;
            int t164 = t161 & t162;
            int t165 = secondHashCode & (~(~0 & ~0) & (0xffffffff | 0xffffffff));
            int t166 = ~(secondHashCode & ~0) & (secondHashCode | 0xffffffff);
            int t168 = ~0 & t166;
            int t169 = t165 ^ t168 | t165 & t168;
            int t170 = ~(t164 & t169) & (t164 | t169);
            int t171 = t164 & t169;
            int t172 = t170 ^ t171 | t170 & t171;
            int t173 = ~-1;
            int t175 = t172 & t173;
            int t176 = t172 & ~-1 | ~0 & ~t172;
            int t178 = ~0 & t176;
            int t179 = t175 ^ t178 | t175 & t178;
            int t181 = t95 & ~0;
            int t182 = t181 & ~-1 | ~0 & ~t181;
            int t183 = ~t95 | t95 & ~0;
            int t185 = t182 & t183;
            int t186 = t185 ^ t96 | t185 & t96;
            int t188 = t186 & ~0;
            int t189 = ~(t188 & ~0) & (t188 | 0xffffffff);
            int t190 = ~t186 | t186 & ~0;
            int t192 = t189 & t190;
            int t193 = t179 ^ t192 | t179 & t192;
            int t194 = ~(t96 & ~0) & (t96 | 0xffffffff);
            int t195 = t194 & ~t95 | t95 & ~t194;
            int t197 = t194 & t95;
            int t198 = t195 ^ t197 | t195 & t197;
            int t199 = t198 & ~secondHashCode | secondHashCode & ~t198;
            int t201 = t198 & secondHashCode;
            int t202 = t199 ^ t201 | t199 & t201;
            int t203 = ~0 & ~-1 | ~0 & ~-1;
            int t205 = t202 & t203;
            int t206 = ~t202;
            int t208 = ~0 & t206;
            int t209 = t205 ^ t208 | t205 & t208;
            int t211 = -(-(168 * (t193 & ~t209 | t209 & ~t193 | t193 & t209)));
            int t212 = t211 & ~-1 | ~0 & ~t211;
            int t213 = (t160 ^ -t212) + ((t160 & -t212) << 1);
            // t213 ^ -1 plus twice t213 & -1 is t213 - 1, so the branch depends on whether t94 is
            // at most t213 - 1.
            switch (t94 <= (t213 ^ -1) + ((t213 & -1) << 1) ? 7 : 17) {
                case 17:
                    return adapter;
                default:
                    try {
                        int t214 = 18 / 0;
                        return adapter;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
        }
        int currentPhase = phase;
        // The xor-plus-carry gives phase + 49. For example, phase 100 gives 149, which leaves
        // cursor at 21.
        int t8 = (currentPhase ^ 0x31) + ((currentPhase & 0x31) << 1);
        cursor = t8 % 128;
        if (t8 % 2 != 0) {}
        return null;
    }

    /**
     * Sends a view customization back through get with the provider's identity hash as seed. It
     * has no null check of its own, so a null customization reaches whichever factory the keys
     * select.
     */
    private static Object errorHandlerFor(Object[] args) {
        CustomizationProviderImpl provider = (CustomizationProviderImpl) args[0];
        ViewCustomization customization = (ViewCustomization) args[1];
        int current = cursor;
        int t1 = -(-91);
        int t2 = ~(t1 & ~0) & (t1 | 0xffffffff);
        int t3 = (current & -t2) + (current | -t2);
        int t4 = -1;
        // ~91 is -92, so t3 is cursor + 92, and adding -1 leaves cursor + 91 for phase.
        int t5 = (t3 ^ t4) + ((t3 & t4) << 1);
        phase = t5 % 128;
        if (t5 % 2 == 0) {}
        ViewCustomization customizationRef = customization;
        CustomizationProviderImpl providerRef = provider;
        // Same key pair as errorHandler. The result must be a ViewStyle or null.
        ViewStyle errorHandler = (ViewStyle) get(new Object[]{providerRef, customizationRef}, 394327153 * -68099745, -394327153 * -1087754170,
                System.identityHashCode(providerRef));
        int currentCursor = cursor;
        // 0x1d is 29, so phase becomes cursor + 29. For example, cursor 120 gives 149, which
        // leaves phase at 21.
        int t7 = (currentCursor ^ 0x1d) + ((currentCursor & 0x1d) << 1);
        phase = t7 % 128;
        switch (t7 % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    ((Object) null).hashCode();
                    return errorHandler;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return errorHandler;
        }
    }

    /**
     * Factory for buttons. A non-null ButtonCustomization is wrapped in a new
     * ButtonCustomizationWrapper and null yields null.
     */
    private static Object buttonWrapper(Object[] args) {
        CustomizationProviderImpl provider = (CustomizationProviderImpl) args[0];
        ButtonCustomization customization = (ButtonCustomization) args[1];
        int current = phase;
        // Twice phase | 27 minus phase ^ 27 equals phase + 27.
        int t1 = ((current | 0x1b) << 1) - (~(current & 0x1b) & (current | 0x1b));
        cursor = t1 % 128;
        if (t1 % 2 != 0) {}
        if (customization != null) {
            ButtonCustomizationWrapper buttonCustomizationWrapper = new ButtonCustomizationWrapper(customization);
            int currentCursor = cursor;
            // The xor part plus the doubled carry, with ~x - 1 standing in for -x - 2 + 1, comes
            // to cursor + 97.
            int t3 = (currentCursor & ~97 | 0x61 & ~currentCursor) - ~((currentCursor & 0x61) << 1) - 1;
            phase = t3 % 128;
            if (t3 % 2 == 0) {}
            return buttonCustomizationWrapper;
        }
        // Phase 70 gives 135, which leaves cursor at 7.
        int t2 = phase + 65;
        cursor = t2 % 128;
        switch (t2 % 2 != 0 ? 1 : 0) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return null;
        }
    }

    /**
     * Sends a toolbar customization back through get seeded with the provider's identity hash. It
     * does no null check, so null is passed on.
     */
    private static Object toolbarStyleFor(Object[] args) {
        CustomizationProviderImpl provider = (CustomizationProviderImpl) args[0];
        ToolbarCustomization customization = (ToolbarCustomization) args[1];
        int current = phase;
        int t1 = -119;
        int t2 = -t1;
        int t4 = current & t2;
        int t5 = -t1;
        int t6 = current ^ t5 | current & t5;
        // t4 is phase & 119 and t6 is phase | 119, and their and-plus-or is phase + 119. For
        // example, phase 0 gives 119.
        int t7 = (t4 & t6) + (t4 | t6);
        cursor = t7 % 128;
        ToolbarStyle toolbarStyle;
        switch (t7 % 2 != 0 ? 88 : 89) {
            case 89: {
                ToolbarCustomization customizationRef = customization;
                CustomizationProviderImpl providerRef = provider;
                // Same key pair as the instance method toolbarStyle. The cast requires a
                // ToolbarStyle or null.
                toolbarStyle = (ToolbarStyle) get(new Object[]{providerRef, customizationRef}, 87904319 * -585625225, -87904319 * -204197318,
                        System.identityHashCode(providerRef));
                break;
            }
            default: {
                ToolbarCustomization customizationRef = customization;
                CustomizationProviderImpl providerRef = provider;
                toolbarStyle = (ToolbarStyle) get(new Object[]{providerRef, customizationRef}, 87904319 * -585625225, -87904319 * -204197318,
                        System.identityHashCode(providerRef));
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int currentCursor = cursor;
        int t8 = -(-85);
        int t9 = currentCursor - (t8 & ~-1 | ~0 & ~t8);
        // t9 is cursor + 86, because ~0 & ~85 is -86. Adding -1 here leaves cursor + 85.
        int t10 = (t9 ^ -1) + ((t9 & -1) << 1);
        phase = t10 % 128;
        switch (t10 % 2 == 0 ? 0 : 1) {
            case 1:
                return toolbarStyle;
            default:
                try {
                    int t11 = 4 / 0;
                    return toolbarStyle;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Sends a text box customization back through get seeded with the provider's identity hash. It
     * does no null check before dispatching.
     */
    private static Object constantsFor(Object[] args) {
        CustomizationProviderImpl provider = (CustomizationProviderImpl) args[0];
        TextBoxCustomization customization = (TextBoxCustomization) args[1];
        int current = phase;
        int t1 = -123;
        int t2 = -t1;
        int t3 = current & ~t2 | t2 & ~current;
        int t4 = -t1;
        int t6 = (current & t4) << 1;
        // t3 is phase ^ 123 and t6 the doubled carry, so t7 is phase + 123. For example, phase 10
        // gives 133, which leaves cursor at 5.
        int t7 = (t3 & t6) + (t3 | t6);
        cursor = t7 % 128;
        TextBoxStyle constants;
        switch (t7 % 2 != 0 ? 68 : 34) {
            case 34: {
                TextBoxCustomization customizationRef = customization;
                CustomizationProviderImpl providerRef = provider;
                // Same key pair as the instance method constants. The result must be a
                // TextBoxStyle or null.
                constants = (TextBoxStyle) get(new Object[]{providerRef, customizationRef}, 1600913761 * 646811912, -1600913761 * 646811912,
                        System.identityHashCode(providerRef));
                break;
            }
            default: {
                TextBoxCustomization customizationRef = customization;
                CustomizationProviderImpl providerRef = provider;
                constants = (TextBoxStyle) get(new Object[]{providerRef, customizationRef}, 1600913761 * 646811912, -1600913761 * 646811912,
                        System.identityHashCode(providerRef));
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int currentPhase = phase;
        int t8 = -21;
        int t9 = -t8;
        int t11 = -t8;
        // The double negation and ~ cancel with the trailing -1, so this is phase & 21 plus phase
        // | 21, which is phase + 21.
        int t12 = (currentPhase & t9) - ~-(-(currentPhase ^ t11 | currentPhase & t11)) - 1;
        cursor = t12 % 128;
        if (t12 % 2 != 0) {}
        return constants;
    }

    /**
     * Dispatcher target for labels. It returns a LabelCustomizationAdapter for a non-null
     * customization and null otherwise. The labeled block lets either switch branch jump to the
     * null return.
     */
    private static Object labelAdapter(Object[] args) {
        CustomizationProviderImpl provider = (CustomizationProviderImpl) args[0];
        LabelCustomization customization = (LabelCustomization) args[1];
        int current = cursor;
        int t1 = -49;
        int t2 = current ^ -t1;
        int t3 = -((current & -t1) << 1);
        // t2 is cursor ^ 49 and -t3 the doubled carry, so t4 is cursor + 49.
        int t4 = (t2 & -t3) + (t2 | -t3);
        phase = t4 % 128;
        // A plain break leaves only the switch and falls through to building the adapter. break
        // missing leaves the whole block and skips it.
        missing: {
            switch (t4 % 2 == 0 ? 1 : 0) {
                case 1:
                    try {
                        int t5 = 36 / 0;
                        if (customization != null) {
                            break;
                        }
                        break missing;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    if (customization != null) {
                        break;
                    }
                    break missing;
            }
            LabelCustomizationAdapter labelCustomizationAdapter = new LabelCustomizationAdapter(customization);
            // -(-13) is 13 and ~13 is -14, so this is cursor + 14 - 1, which is cursor + 13.
            int t5 = cursor - ~-(-13) - 1;
            phase = t5 % 128;
            if (t5 % 2 == 0) {}
            return labelCustomizationAdapter;
        }
        int currentPhase = phase;
        int t6 = currentPhase & 0x27;
        int t7 = currentPhase ^ 0x27 | currentPhase & 0x27;
        // t6 is phase & 39 and t7 is phase | 39, and twice their or minus their xor is their sum,
        // phase + 39.
        int t8 = ((t6 | t7) << 1) - (t6 ^ t7);
        cursor = t8 % 128;
        if (t8 % 2 != 0) {}
        return null;
    }

    /**
     * Factory for views. A non-null ViewCustomization is wrapped in a new
     * ViewCustomizationAdapter2 and null yields null, using the same labeled-block routing as
     * labelAdapter.
     */
    private static Object viewAdapter(Object[] args) {
        CustomizationProviderImpl provider = (CustomizationProviderImpl) args[0];
        ViewCustomization customization = (ViewCustomization) args[1];
        // Phase 50 gives 139, which leaves cursor at 11.
        int t1 = phase + 89;
        cursor = t1 % 128;
        missing: {
            switch (t1 % 2 != 0 ? 3 : 77) {
                case 77:
                    if (customization != null) {
                        break;
                    }
                    break missing;
                default:
                    try {
                        ((Object) null).hashCode();
                        if (customization != null) {
                            break;
                        }
                        break missing;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            ViewCustomizationAdapter2 viewCustomizationAdapter2 = new ViewCustomizationAdapter2(customization);
            int current = cursor;
            int t2 = -(-51);
            // The masked term is -52 and ~-1 is 0, so t3 is cursor + 52 - 1, which is cursor + 51.
            int t3 = current - (t2 & ~-1 | ~0 & ~t2) - ~-1 - 1;
            phase = t3 % 128;
            if (t3 % 2 == 0) {}
            return viewCustomizationAdapter2;
        }
        int current = cursor;
        // -~x - 1 equals x, so t3 is cursor & 37 plus cursor | 37, which is cursor + 37.
        int t3 = (current & 0x25) - ~(current ^ 0x25 | current & 0x25) - 1;
        phase = t3 % 128;
        switch (t3 % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return null;
        }
    }

    // Picks the factory to run from a value mixed out of the three key arguments.
    public static Object get(Object[] args, int first, int second, int seed) {
        // Every case assigns result once before the single return. Cases 3 to 9 and the default
        // pass the caller's array itself to a factory, while cases 1 and 2 build a new two-element
        // array and call get again.
        Object result;
        // The switch value mixes first and second linearly with bitwise terms that also use seed,
        // all in wrapping int arithmetic. Any result other than 1 to 9 falls to the default.
        switch (866 * first + -864 * second + -865 * (~second | ~(~first | ~seed)) + 865 * ~(first | seed) + 865 * (~(~second | ~seed) | ~(~seed | first))) {
            case 1: {
                Object[] arguments = args;
                CustomizationProviderImpl provider = (CustomizationProviderImpl) arguments[0];
                ButtonCustomization customization = (ButtonCustomization) arguments[1];
                // Cursor 19 gives 128, which leaves phase at 0.
                int t4 = cursor + 109;
                phase = t4 % 128;
                if (t4 % 2 == 0) {}
                ButtonCustomization customizationRef = customization;
                CustomizationProviderImpl providerRef = provider;
                // Nested dispatch with the button key pair and the provider's identity hash as
                // seed. The cast throws ClassCastException unless the nested result is a
                // ButtonStyle or null.
                result = (ButtonStyle) get(new Object[]{providerRef, customizationRef}, 2075251525 * -1670993357, -2075251525 * 1972290674,
                        System.identityHashCode(providerRef));
                int t5 = cursor - ~-(-21);
                int t6 = -1;
                // t5 is cursor + 22 because ~(-(-21)) is -22. Adding -1 here leaves cursor + 21.
                int t7 = ((t5 | t6) << 1) - (t5 ^ t6);
                phase = t7 % 128;
                if (t7 % 2 == 0) {}
                break;
            }
            case 2: {
                Object[] arguments = args;
                CustomizationProviderImpl provider = (CustomizationProviderImpl) arguments[0];
                LabelCustomization customization = (LabelCustomization) arguments[1];
                int t4 = (int) System.currentTimeMillis();
                int t5 = 2011756799 * 25896129;
                int t6 = -2011756799 * 1987023628;
                int t7 = 71 * t5;
                int t8 = -(-69 * t6);
                int t9 = -t8;
                int t11 = t7 & t9;
                int t12 = -t8;
                int t13 = -(t7 ^ t12 | t7 & t12);
                int t14 = ((t11 | -t13) << 1) - (t11 ^ -t13);
                int t15 = ~(t5 & ~0) & (t5 | 0xffffffff);
                int t16 = t15 ^ t6;
                int t18 = t15 & t6;
                int t19 = t16 ^ t18 | t16 & t18;
                int t20 = ~(~0 & ~0) & (0xffffffff | 0xffffffff);
                int t22 = t19 & t20;
                int t23 = ~0 & (~(t19 & ~0) & (t19 | 0xffffffff));
                int t24 = t22 ^ t23 | t22 & t23;
                int t25 = ~(t6 & t4) & (t6 | t4);
                int t27 = t6 & t4;
                int t28 = t25 ^ t27 | t25 & t27;
                int t30 = t28 & ~0;
                int t31 = t30 & ~-1 | ~0 & ~t30;
                int t32 = t28 | 0xffffffff;
                int t33 = t31 ^ ~t32;
                int t34 = t31 & t32;
                int t35 = -(-140 * (t24 ^ t34 | t24 & t34));
                int t36 = -t35;
                int t37 = (t14 ^ t36 | t14 & t36) << 1;
                int t38 = -(t14 ^ -t35);
                int t39 = (t37 & t38) + (t37 | t38);
                int t40 = t5 & ~t6 | t6 & ~t5;
                int t41 = t5 ^ ~t6;
                int t42 = t5 & t6;
                int t43 = t40 ^ t42 | t40 & t42;
                int t44 = ~(t43 & t4) & (t43 | t4);
                int t45 = t43 ^ ~t4;
                int t46 = t43 & t4;
                int t47 = t44 ^ t46 | t44 & t46;
                int t48 = t47 ^ ~-1;
                int t49 = t47 & ~0;
                int t50 = ~(t49 & ~0) & (t49 | 0xffffffff);
                int t51 = ~t47 | t47 & ~0;
                int t52 = t50 ^ ~t51;
                int t53 = 70 * (t50 & t51);
                int t54 = t39 - (t53 & ~-1 | ~0 & ~t53) - 1;
                int t55 = ~0 & ~-1 | ~0 & ~-1;
                int t56 = t5 ^ ~t55;
                int t57 = t5 & t55;
                int t58 = ~t5;
                int t59 = 0xffffffff ^ ~t58;
                int t60 = ~0 & t58;
                int t61 = t57 ^ t60 | t57 & t60;
                int t62 = t61 ^ ~t6;
                int t63 = ~(t61 & t6) & (t61 | t6) | t61 & t6;
                int t64 = t63 ^ ~-1;
                int t65 = ~(t63 & ~0);
                int t66 = ~t63 | t63 & ~0;
                int t67 = t65 ^ ~t66;
                int t68 = t65 & t66;
                int t69 = t6 ^ ~-1;
                int t70 = t6 & ~0;
                int t71 = t70 & ~-1 | ~0 & ~t70;
                int t72 = t6 | 0xffffffff;
                int t73 = t71 ^ ~t72;
                int t74 = t71 & t72;
                int t75 = t74 ^ ~t5;
                int t76 = t74 & ~t5 | t5 & ~t74 | t74 & t5;
                int t77 = t76 & ~-1;
                int t78 = ~t76;
                int t79 = 0xffffffff ^ ~t78;
                int t80 = ~0 & t78;
                int t81 = t77 ^ t80 | t77 & t80;
                int t82 = t68 & ~t81 | t81 & ~t68;
                int t83 = t68 ^ ~t81;
                int t84 = t68 & t81;
                int t85 = t82 ^ t84 | t82 & t84;
                int t86 = t5 & ~t4 | t4 & ~t5;
                int t87 = t5 ^ ~t4;
                int t88 = t5 & t4;
                int t89 = t86 ^ t88 | t86 & t88;
                int t90 = t89 & ~-1 | ~0 & ~t89;
                int t91 = -(70 * (t85 ^ t90 | t85 & t90));
                int t92 = -t91;
                int t93 = (t54 ^ t92 | t54 & t92) << 1;
                int t94 = -t91;
                int t95 = -(~(t54 & t94) & (t54 | t94));
                int t96 = (t93 ^ t95) + ((t93 & t95) << 1);
                int t97 = (int) System.currentTimeMillis();
                int t98 = 1905019969 * -766932928;
                int t99 = -1905019969 * 1940660562;
                int t100 = 398 * t98;
                int t101 = -(-396 * t99);
                int t102 = (t100 & -t101) + (t100 | -t101);
                int t103 = t98 & (~0 & ~-1 | ~0 & ~-1);
                int t104 = t98 & ~-1 | ~0 & ~t98;
                int t105 = 0xffffffff ^ ~t104;
                int t106 = ~0 & t104;
                int t107 = t103 ^ t106 | t103 & t106 | (t97 & ~-1 | ~0 & ~t97);
                int t108 = t107 ^ ~-1;
                int t109 = t107 & ~0;
                int t110 = ~(t109 & ~0) & (t109 | 0xffffffff) & (t107 | 0xffffffff);
                int t111 = t98 & (~(~0 & ~0) & (0xffffffff | 0xffffffff));
                int t112 = ~0 & ~t98;
                int t113 = t111 ^ t112 | t111 & t112;
                int t114 = t113 ^ ~t99;
                int t115 = ~(t113 & t99) & (t113 | t99) | t113 & t99;
                int t116 = t115 & ~0;
                int t117 = ~(t116 & ~0) & (t116 | 0xffffffff);
                int t118 = ~t115 | t115 & ~0;
                int t119 = t117 ^ ~t118;
                int t120 = t117 & t118;
                int t121 = t110 ^ t120 | t110 & t120;
                int t122 = t97 ^ ~-1;
                int t123 = t97 & ~0;
                int t124 = ~(t123 & ~0) & (t123 | 0xffffffff);
                int t125 = t97 | 0xffffffff;
                int t126 = t124 ^ ~t125;
                int t127 = t124 & t125 | t99;
                int t128 = ~-1;
                int t129 = t127 ^ ~t128;
                int t130 = t127 & t128;
                int t131 = ~(t127 & ~0) & (t127 | 0xffffffff);
                int t132 = 0xffffffff ^ ~t131;
                int t133 = ~0 & t131;
                int t134 = -(-397 * (t121 | (t130 ^ t133 | t130 & t133)));
                int t135 = -t134;
                int t136 = (t102 ^ t135 | t102 & t135) << 1;
                int t137 = -t134;
                int t138 = ~(t102 & t137) & (t102 | t137);
                int t139 = (t136 ^ -t138) + ((t136 & -t138) << 1);
                int t140 = ~-1;
                int t141 = t98 ^ ~t140;
                int t142 = t98 & t140;
                int t143 = ~(t98 & ~0) & (t98 | 0xffffffff);
                int t144 = 0xffffffff ^ ~t143;
                int t145 = ~0 & t143;
                int t146 = t142 ^ t145 | t142 & t145;
                int t147 = -397 * ~(t146 ^ t99 | t146 & t99);
                int t148 = t139 & ~t147 | t147 & ~t139;
                int t149 = t139 ^ ~t147;
                int t150 = -((t139 & t147) << 1);
                int t151 = ((t148 | -t150) << 1) - (t148 ^ -t150);
                int t152 = ~t98;
                int t153 = t152 & ~t99 | t99 & ~t152;
                int t154 = t152 & t99;
                int t155 = t153 ^ t154 | t153 & t154;
                int t156 = t155 ^ ~-1;
                int t157 = t155 & ~0;
                int t158 = t157 & ~-1 | ~0 & ~t157;
                int t159 = ~t155 | t155 & ~0;
                int t160 = t158 ^ ~t159;
                int t161 = t158 & t159;
                int t162 = ~(t97 & t161) & (t97 | t161);
                int t163 = t97 ^ ~t161;
                int t164 = t97 & t161;
                int t165 = t162 ^ t164 | t162 & t164;
                int t166 = ~(t99 & ~0) & (t99 | 0xffffffff);
                int t167 = t166 ^ t98;
                int t168 = t166 ^ ~t98;
                int t169 = t166 & t98;
                int t170 = ~(t167 ^ t169 | t167 & t169);
                int t171 = t165 & ~t170 | t170 & ~t165;
                int t172 = t165 ^ ~t170;
                int t173 = t165 & t170;
                int t174 = -(397 * (t171 ^ t173 | t171 & t173));
                int t175 = -t174;
                int t176 = t151 ^ ~-t174;
                LabelCustomization customizationRef = customization;
                CustomizationProviderImpl providerRef = provider;
                // Nested dispatch with the label key pair and the provider's identity hash. The
                // nested result must be a LabelStyle or null.
                result = (LabelStyle) get(new Object[]{providerRef, customizationRef}, -968859997 * 1471469070, 968859997 * -1346196042,
                        System.identityHashCode(providerRef));
                int current = cursor;
                int t177 = -75;
                int t178 = -t177;
                // Twice cursor | 75, minus (cursor ^ 75) - 1, minus 1, comes to cursor + 75.
                int t179 = ((current | -t177) << 1) - ~-(~(current & t178) & (current | t178)) - 1;
                phase = t179 % 128;
                if (t179 % 2 == 0) {}
                break;
            }
            // The factories read args[0] and args[1] directly, so the caller's array must hold the
            // provider first and the matching customization second.
            case 3:
                result = toolbarAdapter(args);
                break;
            case 4:
                result = errorHandlerFor(args);
                break;
            case 5:
                result = buttonWrapper(args);
                break;
            case 6:
                result = toolbarStyleFor(args);
                break;
            case 7:
                result = constantsFor(args);
                break;
            case 8:
                result = labelAdapter(args);
                break;
            case 9:
                result = viewAdapter(args);
                break;
            default:
                result = textBoxAdapter(args);
                break;
        }
        return result;
    }
}
