package com.example;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PlaytimeToast - Ana mod sınıfı.
 * Sunucu veya dünya oyun süresini ekranda toast bildirimi olarak gösterir.
 */
public class PlaytimeToast implements ModInitializer {
	public static final String MOD_ID = "playtimetoast";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private static class_304 showPlaytimeKey;

	@Override
	public void onInitialize() {
		LOGGER.info("PlaytimeToast yüklendi!");

		// Tuşu ayarlar menüsünde kendi kategorisi altında göstermek için
		class_304.class_11900 playtimeCategory = class_304.class_11900.method_74698(
			class_2960.method_60655(MOD_ID, "main")
		);

		// Yeni bir tuş bağlantısı oluştur. Varsayılan olarak "O" tuşuna atanıyor.
		// Oyuncu ayarlar menüsünden bunu farklı bir tuşa da atayabilir.
		showPlaytimeKey = KeyBindingHelper.registerKeyBinding(
			new class_304(
				"key.playtimetoast.show",
				GLFW.GLFW_KEY_O,
				playtimeCategory
			)
		);

		// Called once from onInitialize, so the command is registered a single time.
		PlaytimeCommands.register();

		// Her tick'te tuş kontrolü yapılıyor
		ClientTickEvents.END_CLIENT_TICK.register(client -> {

			// method_1436(): Tuşa yeni basıldıysa true döner ve o tuş "kullanılmış" olarak işaretler. Döngüyle ardı ardına basmayı da kapsar.
			while (showPlaytimeKey.method_1436()) {
				showPlaytimeToast(client);
			}

			// All three run once at the end of every client tick. DailyPlaytimeManager.tick counts
			// those calls as play ticks.
			PlaytimeMilestoneManager.checkMilestones(client);
            BreakReminderManager.checkBreakReminder(client);
            DailyPlaytimeManager.tick(client);
		});
	}

	private void showPlaytimeToast(class_310 client) {
		class_746 player = client.field_1724;
		if (player == null) return;

		int ticks = getPlaytimeTicks(client);

		// Ticks'i saat, dakika ve saniyeye çevir (1 tick = 1/20 saniye)
		int totalSeconds = ticks / 20;
		// For example, 73,260 ticks is 3,663 s, which gives 1 h 1 min 3 s.
		int hours = totalSeconds / 3600;
		int minutes = (totalSeconds % 3600) / 60;
		int seconds = totalSeconds % 60;

		class_2561 title = class_2561.method_43471("playtimetoast.toast.title");
		class_2561 description = class_2561.method_43469("playtimetoast.toast.description", hours, minutes, seconds);

		client.method_1566().method_1999(new PlaytimeToastWidget(title, description));
	}

	/**
	 * Oyuncunun oyun süresini tick cinsinden döndürür.
	 * Tek oyunculu dünyadayken doğru değeri okuyabilmek için
	 * entegre sunucudaki oyuncu nesnesi aranır.
	 */
	public static int getPlaytimeTicks(class_310 client) {
		class_746 player = client.field_1724;
		if (player == null) return 0;

		// Eğer Single Player modundaysak sunucu tarafından (server-side) veriyi çek
		if (client.method_1496() && client.method_1576() != null) {
			// The server-side player is looked up by method_5667(). If the lookup returns null,
			// the local statistic below is used instead.
			MinecraftServer server = client.method_1576();
			class_3222 serverPlayer =
				server.method_3760().method_14602(player.method_5667());

			if (serverPlayer != null) {
				return serverPlayer.method_14248().method_15024(
					class_3468.field_15419,
					class_3468.field_15417
				);
			}
		}

		// Multiplayer veya entegre sunucu nesnesi bulunamadıysa standart yöntemle oku
		return player.method_3143().method_15024(
			class_3468.field_15419,
			class_3468.field_15417
		);
	}

	/**
	 * Uses the same MOD_ID namespace as the key category built in onInitialize.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
