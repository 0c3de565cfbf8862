/*
 * Counts play time per calendar day and keeps it in one text file per world, with one sorted
 * "date=ticks" line per day. The client tick handler calls tick, which runs ensureLoaded to pick
 * the file for the current world and reload state when that file changes, then adds one to
 * tickAccumulator. flushCurrentDay moves that count into dailyTicks under the current date and
 * rewrites the file, every 600 ticks or when the date changes. All state is static, and
 * getLogSnapshot reads it plus unsaved ticks without writing anything.
 */
package com.example;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

/**
 * Günlük oynama sürelerini tutan yönetici.
 *
 * Her gün ne kadar süre oyunda kalındığını tespit edip dosyaya kaydeder.
 * Veriler istendiğinde {@code /playtime log} komutuyla chate bastırılır.
 */
public class DailyPlaytimeManager {
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ISO_LOCAL_DATE;

    private static Path saveFilePath = null;
    private static Map<String, Long> dailyTicks = null;
    private static LocalDate currentDate = null;
    private static long tickAccumulator = 0;
    private static int saveCounter = 0;
    private static final int SAVE_INTERVAL_TICKS = 600; // 30 saniyede bir kaydet

    public static void tick(class_310 client) {
        // Returning before ensureLoaded means no ticks are counted and no world switch is noticed
        // while client.field_1724 is null.
        if (client.field_1724 == null) return;

        // Switching to a world whose save path differs saves the old world's unflushed ticks, then
        // reloads the map and resets every counter.
        ensureLoaded(client);

        LocalDate today = LocalDate.now();

        // currentDate is reset to null on each reload, so the first tick in a world only records
        // the date.
        if (currentDate == null) {
            currentDate = today;
        } else if (!currentDate.equals(today)) {
            // Gün değişti -> önceki günü kaydet ve yeni güne geç
            flushCurrentDay();
            // The flush above must run before this assignment, so ticks gathered before midnight
            // are credited to the old date's key.
            currentDate = today;
        }

        tickAccumulator++;
        saveCounter++;

        // Unflushed ticks live only in memory, so at 20 ticks per second at most about 30 seconds
        // of play are pending at any time.
        if (saveCounter >= SAVE_INTERVAL_TICKS) {
            saveCounter = 0;
            flushCurrentDay();
        }
    }

    private static void flushCurrentDay() {
        // Skipping when nothing is pending avoids rewriting the file, for example on a world
        // switch right after an interval save.
        if (currentDate == null || tickAccumulator == 0) return;

        String key = currentDate.format(DATE_FORMAT);
        long existing = dailyTicks.getOrDefault(key, 0L);
        dailyTicks.put(key, existing + tickAccumulator);
        tickAccumulator = 0;
        save();
    }

    /** {@code /playtime log} komutu için tarih -> tick haritası döndürür. */
    public static Map<String, Long> getLogSnapshot(class_310 client) {
        ensureLoaded(client);
        // The TreeMap copy sorts the ISO yyyy-MM-dd keys, which as strings sort in date order, and
        // keeps the caller from changing dailyTicks.
        Map<String, Long> snapshot = new TreeMap<>(dailyTicks);
        if (currentDate != null && tickAccumulator > 0) {
            String key = currentDate.format(DATE_FORMAT);
            snapshot.put(key, snapshot.getOrDefault(key, 0L) + tickAccumulator);
        }
        return snapshot;
    }

    // --- Persistence helpers ---

    private static void ensureLoaded(class_310 client) {
        Path expectedPath = getSaveFilePath(client);
        if (dailyTicks != null && expectedPath.equals(saveFilePath)) return;
        // Pending ticks are flushed while saveFilePath still points to the old world, so they land
        // in that world's file.
        if (dailyTicks != null) flushCurrentDay();

        saveFilePath = expectedPath;
        dailyTicks = new LinkedHashMap<>();
        currentDate = null;
        tickAccumulator = 0;
        saveCounter = 0;

        if (Files.exists(saveFilePath)) {
            try {
                for (String line : Files.readAllLines(saveFilePath)) {
                    line = line.trim();
                    if (line.isEmpty()) continue;
                    // A line such as "key=" or "a=b=c" does not split into exactly two parts and
                    // is skipped.
                    String[] parts = line.split("=");
                    if (parts.length == 2) {
                        try {
                            dailyTicks.put(parts[0], Long.parseLong(parts[1]));
                        } catch (NumberFormatException ignored) {
                            // Bozuk satırları atla
                        }
                    }
                }
            } catch (IOException e) {
                // readAllLines fails before any entry is added, so the map stays empty and the
                // next save overwrites the file.
                PlaytimeToast.LOGGER.warn("Günlük oynama dosyası okunamadı, sıfırdan başlanıyor.", e);
            }
        }
    }

    private static void save() {
        try {
            Files.createDirectories(saveFilePath.getParent());
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, Long> entry : new TreeMap<>(dailyTicks).entrySet()) {
                sb.append(entry.getKey()).append("=").append(entry.getValue()).append("\n");
            }
            Files.writeString(saveFilePath, sb.toString());
        } catch (IOException e) {
            PlaytimeToast.LOGGER.warn("Günlük oynama dosyası kaydedilemedi.", e);
        }
    }

    private static Path getSaveFilePath(class_310 client) {
        String worldId;
        if (client.method_1496() && client.method_1576() != null) {
            worldId = client.method_1576().method_27728().method_150();
        } else if (client.method_1558() != null) {
            worldId = client.method_1558().field_3761;
        } else {
            worldId = "unknown";
        }

        // For example, a world id "My World!" becomes "My_World_".
        String safeName = worldId.replaceAll("[^a-zA-Z0-9_-]", "_");
        Path configDir = FabricLoader.getInstance().getConfigDir().resolve("playtimetoast");
        return configDir.resolve("daily_playtime_" + safeName + ".txt");
    }
}
