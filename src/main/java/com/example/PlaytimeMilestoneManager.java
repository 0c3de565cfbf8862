package com.example;

import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * Oyun süresi kilometre taşlarını takip eden yönetici.
 *
 * Toplam oyun süresi her yeni tam saate ulaştığında bir toast gösterir.
 * Bu oturumdan önce ulaşılmış saatler için bildirim gösterilmez.
 */
public class PlaytimeMilestoneManager {
    private static final int TICKS_PER_HOUR = 20 * 3600;
    private static final int NOT_SEEN = -1; // bu dünyada henüz saat okunmadı

    private static int lastHours = NOT_SEEN;

    public static void checkMilestones(class_310 client) {
        // Dünyadan çıkınca görülen saat unutulur
        if (client.field_1724 == null) {
            lastHours = NOT_SEEN;
            return;
        }

        int hours = PlaytimeToast.getPlaytimeTicks(client) / TICKS_PER_HOUR;
        if (lastHours == NOT_SEEN) {
            // Dünyadaki ilk tick: yalnızca önceden oynanmış saatleri hatırla
            lastHours = hours;
        } else if (hours > lastHours) {
            lastHours = hours;
            client.method_1566().method_1999(new PlaytimeToastWidget(
                    class_2561.method_43471("playtimetoast.milestone.title"),
                    class_2561.method_43469("playtimetoast.milestone.description", hours)));
        }
    }
}
