/*
 * Each test launches the game's main class in a separate JVM with the test classpath and a
 * temporary game folder. It feeds that JVM a script of input lines (world, server, leave, tick,
 * key and slash commands) and compares only the printed lines that start with a given prefix.
 */
package com.example;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.stream.Collectors.joining;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the stand-in game with the mod, as the README does, and reads what it prints. */
class PlaytimeToastTest {
    private static final String MILESTONE = "[toast] Tebrikler!\n[toast] Toplam 1 saat oynadın.\n";

    @TempDir
    Path gameDir;

    /**
     * A fresh process per call makes the managers' static counters start over. Closing its input
     * ends the game's read loop, so readAllBytes can return.
     */
    private String play(String input, String prefix) throws Exception {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main", gameDir.toString()).start();
        try (OutputStream in = game.getOutputStream()) {
            in.write(input.getBytes(UTF_8));
        }
        // An empty prefix keeps every line, and each kept line ends with a newline.
        return new String(game.getInputStream().readAllBytes(), UTF_8).lines()
                .filter(line -> line.startsWith(prefix)).map(line -> line + "\n").collect(joining());
    }

    @Test
    void keyShowsPlaytimeFromTheWorldsServerOrTheClientAndNothingWithoutAPlayer() throws Exception {
        // In a world, only the integrated server's statistics get the 73260 starting ticks. One
        // more played tick gives 73261 ticks, which is 3663 whole seconds, or 1 h 1 min 3 s. The
        // first key press comes with no player and prints nothing, so the text appears twice.
        assertEquals("[toast] Oyun Süresi\n[toast] 1 Saat 1 Dakika 3 Saniye\n".repeat(2), play(
                "key O\ntick 1\nworld Deneme 73260\nkey O\ntick 1\nleave\nserver oyun.example 73260\nkey O\ntick 1\n", "[toast]"));
    }

    @Test
    void milestoneOnlyForHoursReachedInThisSession() throws Exception {
        // 71990 plus 10 ticks reaches 72000, giving one toast for hour 1. After rejoining at
        // 144000, hour 2 is already reached on the first tick, so nothing more is shown.
        assertEquals(MILESTONE, play("world Saat 71990\ntick 25\nleave\ntick 1\nworld Saat 144000\ntick 1\n", "[toast]"));
    }

    @Test
    void breakReminderAfterAnHourInTheWorldCountedAgainAfterLeaving() throws Exception {
        // Each visit stays one tick short of 72000, and leaving resets the session count, so
        // neither a reminder nor a milestone appears.
        assertEquals("", play("world Mola 0\ntick 71999\nleave\ntick 1\nworld Mola 0\ntick 71999\n", "[toast]"));
        assertEquals(MILESTONE + "[toast] Mola Zamanı\n[toast] 1 saattir oynuyorsun, biraz mola ver.\n",
                play("world Mola 0\ntick 72000\n", "[toast]"));
    }

    @Test
    void dailyPlaytimeIsSavedPerWorldEvery600Ticks() throws Exception {
        play("world Günlük 0\ntick 1300\nleave\nserver oyun.example 0\ntick 600\n", "");
        Path folder = gameDir.resolve("config/playtimetoast");
        // The expected names show ü and the dot replaced by underscores.
        assertEquals(LocalDate.now() + "=1300\n", Files.readString(folder.resolve("daily_playtime_G_nl_k.txt")));
        assertEquals(LocalDate.now() + "=600\n", Files.readString(folder.resolve("daily_playtime_oyun_example.txt")));
    }

    @Test
    void logPrintsEachSavedDaySkippingBrokenLinesOrTheEmptyMessage() throws Exception {
        Path saved = Files.createDirectories(gameDir.resolve("config/playtimetoast")).resolve("daily_playtime_Kayit.txt");
        // The test expects the line without "=" and the one with a non-numeric count to be
        // skipped, and the output sorted by date. 75000 ticks is 62.5 minutes, printed as 1 h 2
        // min; 1200 ticks is 1 min.
        Files.writeString(saved, "2026-01-02=75000\nbozuk\n2026-01-03=x\n2026-01-01=1200\n");
        assertEquals("[chat] Günlük oyun süreleri:\n[chat] [2026-01-01] - 0 Saat 1 Dakika\n[chat] [2026-01-02] - 1 Saat 2 Dakika\n"
                + "[chat] Bu dünyada henüz kayıtlı oyun süresi yok.\n", play("world Kayit 0\n/playtime log\nworld Yeni 0\n/playtime log\n", "[chat]"));
    }
}
