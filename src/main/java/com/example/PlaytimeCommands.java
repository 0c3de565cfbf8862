/*
 * Registers the client command /playtime log, which takes DailyPlaytimeManager's snapshot,
 * including ticks not yet saved, and prints a header plus one chat line per day with whole hours
 * and minutes.
 */
package com.example;

import java.util.Map;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * Oyun süresiyle ilgili basit istemci komutları.
 *
 * - /playtime log -> Günlük oyun sürelerini chate basar.
 */
public class PlaytimeCommands {
    public static void register() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("playtime")
                    .then(ClientCommandManager.literal("log")
                            .executes(context -> {
                                sendPlaytimeLog(context.getSource());
                                // Returning 1 reports the command as successful to the dispatcher.
                                return 1;
                            })));
        });
    }

    private static void sendPlaytimeLog(FabricClientCommandSource source) {
        class_310 client = class_310.method_1551();

        Map<String, Long> log = DailyPlaytimeManager.getLogSnapshot(client);

        // The snapshot is empty only when the world's file had no valid lines and no ticks are
        // pending.
        if (log.isEmpty()) {
            source.sendFeedback(class_2561.method_43471("playtimetoast.log.empty"));
            return;
        }

        source.sendFeedback(class_2561.method_43471("playtimetoast.log.header"));

        // The snapshot is a TreeMap, so days print in ascending date order.
        for (Map.Entry<String, Long> entry : log.entrySet()) {
            long ticks = entry.getValue();
            // Integer division truncates: 75000 ticks is 3750 seconds, then 62 minutes, shown as 1
            // Saat 2 Dakika.
            long totalMinutes = ticks / 20 / 60;
            long hours = totalMinutes / 60;
            long minutes = totalMinutes % 60;

            class_2561 line = class_2561.method_43470("[" + entry.getKey() + "] - " + hours + " Saat " + minutes + " Dakika");
            source.sendFeedback(line);
        }
    }
}
