package com.example;

import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * Mola hatırlatıcısı.
 *
 * Oyuncunun dünyaya girdiğinden beri geçen tick'leri sayar ve her kesintisiz oyun saatinde
 * bir mola hatırlatması gösterir. Dünyadan çıkınca sayaç sıfırlanır.
 */
public class BreakReminderManager {
    private static final int BREAK_INTERVAL_TICKS = 72000; // 1 saat (20 tick * 3600 saniye)

    private static long sessionTicks = 0;

    public static void checkBreakReminder(class_310 client) {
        if (client.field_1724 == null) {
            sessionTicks = 0;
            return;
        }

        sessionTicks++;
        if (sessionTicks % BREAK_INTERVAL_TICKS == 0) {
            client.method_1566().method_1999(new PlaytimeToastWidget(
                    class_2561.method_43471("playtimetoast.break.title"),
                    class_2561.method_43469("playtimetoast.break.description", sessionTicks / BREAK_INTERVAL_TICKS)));
        }
    }
}
