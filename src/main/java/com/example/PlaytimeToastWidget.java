/*
 * The toast manager calls method_61989 with the milliseconds since the toast appeared, which
 * stores field_2210 below 5000 ms and field_2209 from then on, and then reads that stored value
 * through method_61988. method_1986 paints a 160 by 32 box with the title and description at fixed
 * offsets.
 */
package com.example;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_368;
import net.minecraft.class_374;

/** Oyun süresi bildirimleri: koyu arka planda sarı başlık ve beyaz açıklama, 5 saniye görünür. */
public class PlaytimeToastWidget implements class_368 {
    private static final long DISPLAY_TIME_MS = 5000;
    private static final int WIDTH = 160;
    private static final int HEIGHT = 32;

    private final class_2561 title;
    private final class_2561 description;
    /**
     * Starts as field_2210, so the toast counts as visible before its first update.
     */
    private class_369 visibility = class_369.field_2210;

    public PlaytimeToastWidget(class_2561 title, class_2561 description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public class_369 method_61988() {
        return visibility;
    }

    @Override
    public void method_61989(class_374 manager, long time) {
        // time: toast göründüğünden beri geçen milisaniye
        visibility = time < DISPLAY_TIME_MS ? class_369.field_2210 : class_369.field_2209;
    }

    @Override
    public void method_1986(class_332 context, class_327 textRenderer, long startTime) {
        context.method_25294(0, 0, WIDTH, HEIGHT, 0xFF202020);
        // Title at y 7 and description at y 18 keep both lines inside the 32-pixel height.
        context.method_51439(textRenderer, title, 7, 7, 0xFFFFFF00, false);
        context.method_51439(textRenderer, description, 7, 18, 0xFFFFFFFF, false);
    }
}
