// Заглушка Fabric Loader и игры: пример хоста.
package net.fabricmc.loader;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;

import java.io.*;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.decoration.Cushion;
import net.minecraft.world.item.*;

public final class Host {
    private static final Map<String, String> LANG = new HashMap<>();

    private static <T> T read(String path, Class<T> type) {
        return new Gson().fromJson(new InputStreamReader(Host.class.getResourceAsStream(path)), type);
    }

    // Как Fabric Loader: onInitialize() каждого entrypoints.main
    public static void loadMods() throws Exception {
        JsonObject mod = read("/fabric.mod.json", JsonObject.class);
        LANG.putAll(read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json", Map.class));
        // Reads only the one fabric.mod.json at the classpath root, and each main entrypoint must
        // name a class with a public no-argument constructor. Fabric Loader reads every mod's file
        // and also accepts method or field references.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
    }

    public static String translate(String key) { return LANG.getOrDefault(key, key); }

    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info"); // mvn -q глушит лог
        loadMods();
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level, 0, 64, 0);
        Cushion cushion = new Cushion(2, 64, 3);
        MinecraftServer server = new MinecraftServer(level);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            String arg = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "hold" -> {
                    Item item = ITEM.getValue(Identifier.parse(arg));
                    if (item == null && !arg.equals("air")) System.out.println("Unknown item: " + arg);
                    else player.setItemInHand(MAIN_HAND, item == null ? ItemStack.EMPTY
                            : new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
                }
                case "use" -> System.out.println(player.use(MAIN_HAND));
                case "click" -> System.out.println(player.interactOn(cushion, MAIN_HAND) + ", cushion tags "
                        + cushion.entityTags() + ", held " + player.getItemInHand(MAIN_HAND).getCount());
                case "sneak" -> player.shiftKeyDown = arg.equals("on");
                case "creative" -> player.creative = arg.equals("on");
                case "tick" -> server.tickServer();
                case "tab" -> CREATIVE_MODE_TAB.keySet().forEach(id -> {
                    CreativeModeTab tab = CREATIVE_MODE_TAB.getValue(id);
                    System.out.println(translate(tab.getDisplayName().key()) + ", icon " + tab.getIconItem().getItem());
                    tab.getDisplayItems().forEach(entry -> System.out.println("  " + entry + " " + translate(entry.getDescriptionId())));
                });
                default -> System.out.println("Unknown action: " + words[0]);
            }
        }
    }
}
