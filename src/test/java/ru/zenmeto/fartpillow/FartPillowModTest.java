/*
 * JUnit tests that load the mod once through Host.loadMods, then check what it registered and how
 * it reacts to players. Each test gets fresh fields (a server level with one server player, a
 * client-side player, a cushion at 2 64 3 and a server over the level). The registries and
 * whatever the mod registered during loading are static and shared by all tests. Sounds, particles
 * and swings are checked as text that printed captures from System.out.
 */
package ru.zenmeto.fartpillow;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import net.fabricmc.loader.Host;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.Cushion;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.function.Executable;

import ru.zenmeto.fartpillow.item.*;

class FartPillowModTest {
    private static String loadLog;

    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level, 0, 64, 0);
    private final Player client = new Player(new Level(true), 0, 64, 0);
    private final Cushion cushion = new Cushion(2, 64, 3);
    private final MinecraftServer server = new MinecraftServer(level);
    private final Item red = ModItems.FART_CUSHIONS.get(DyeColor.RED), pillow = ModItems.FART_PILLOW;

    // Реестры статические: мод грузится один раз, как его грузит загрузчик
    @BeforeAll
    static void loadMod() throws Throwable { loadLog = printed(Host::loadMods); }

    /**
     * Sends stdout and stderr into one buffer while the action runs and returns the text. The
     * finally block restores both streams even when an assertion inside the action throws.
     */
    private static String printed(Executable action) throws Throwable {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        // System.out is already the buffer here, so this must follow setOut or stderr would reach
        // the real console.
        System.setErr(System.out);
        try { action.execute(); } finally { System.setOut(out); System.setErr(err); }
        return buffer.toString();
    }

    // Клик по сущности с двумя предметами в руке; вернёт остаток
    private static int click(Player who, Item item, Entity target) {
        // Two items show what was spent: the result is 1 if one was used up and 2 if none was.
        who.setItemInHand(MAIN_HAND, new ItemStack(item, 2));
        who.interactOn(target, MAIN_HAND);
        return who.getItemInHand(MAIN_HAND).getCount();
    }

    private static void assertToot(String out, String sourceAt, String cloudAt) {
        assertTrue(out.contains("sound minecraft:block.note_block.trumpet_oxidized " + sourceAt + " volume 1.0 pitch "), out);
        // Takes the token after the first "pitch ", so the text "pitch 0.73" followed by a newline
        // gives 0.73, which must lie within 0.1 to 1.0.
        float pitch = Float.parseFloat(out.split("pitch ")[1].split("\\s")[0]);
        assertTrue(pitch >= 0.1F && pitch <= 1.0F, out);
        assertTrue(out.contains("particles minecraft:cloud x5 at " + cloudAt), out);
    }

    @Test
    void loadingLogsTwoLines() {
        int start = loadLog.indexOf("[FartPillow] Initializing mod...");
        assertTrue(start >= 0 && start < loadLog.indexOf("[FartPillow] Mod initialization complete!"), loadLog);
    }

    @Test
    void dataComponentIsRegistered() {
        assertSame(ModComponents.FART_CUSHION, DATA_COMPONENT_TYPE.getValue(Identifier.parse("fartpillow:fart_cushion")));
    }

    @Test
    void pillowThenSixteenCushionsCarryingTheComponent() {
        // The expected order is the pillow, then one cushion per DyeColor in declaration order,
        // from white_fart_cushion to black_fart_cushion. The final comparison covers the whole key
        // list, so an extra item or a different order fails.
        List<String> ids = new ArrayList<>(List.of("fart_pillow"));
        for (DyeColor color : DyeColor.values()) {
            ids.add(color.getName() + "_fart_cushion");
            ItemStack stack = new ItemStack(ITEM.getValue(Identifier.parse("fartpillow:" + ids.get(ids.size() - 1))));
            assertSame(ModItems.FART_CUSHIONS.get(color), stack.getItem());
            assertInstanceOf(FartCushionItem.class, stack.getItem());
            assertTrue(stack.has(ModComponents.FART_CUSHION) && stack.getMaxStackSize() == 1);
        }
        assertEquals(ids, ITEM.keySet().stream().map(Identifier::path).toList());
        assertInstanceOf(FartPillowItem.class, pillow);
        assertEquals(16, new ItemStack(pillow).getMaxStackSize());
        assertFalse(new ItemStack(pillow).has(ModComponents.FART_CUSHION));
    }

    @Test
    void creativeTabShowsPillowThenCushions() {
        CreativeModeTab tab = CREATIVE_MODE_TAB.getValue(Identifier.parse("fartpillow:fart_cushions"));
        assertEquals("Fart Cushions", Host.translate(tab.getDisplayName().key()));
        assertSame(ModItems.FART_CUSHIONS.get(DyeColor.WHITE), tab.getIconItem().getItem());
        assertEquals(ITEM.keySet().stream().map(ITEM::getValue).toList(), tab.getDisplayItems());
    }

    @Test
    void fiveSoundEventsAndRandomFartPicksOne() {
        assertEquals("[fartpillow:fart1, fartpillow:fart2, fartpillow:fart3, fartpillow:fart4, fartpillow:fart5]",
                SOUND_EVENT.keySet().toString());
        assertTrue(SOUND_EVENT.keySet().contains(ModSounds.randomFart(new RandomSource()).location()));
    }

    @Test
    void pillowTootsOnTheServerAndOnlySwingsOnTheClient() throws Throwable {
        player.setItemInHand(MAIN_HAND, new ItemStack(pillow));
        client.setItemInHand(MAIN_HAND, new ItemStack(pillow));
        // On the server, use returns CONSUME and prints three things: a trumpet toot at the player
        // with the PLAYERS source, clouds 0.2 above the feet, and a swing.
        String out = printed(() -> assertEquals(InteractionResult.CONSUME, player.use(MAIN_HAND)));
        assertToot(out, "PLAYERS at 0.0 64.0 0.0", "0.0 64.2 0.0");
        assertTrue(out.contains("swing MAIN_HAND"), out);
        // On a client-side level the swing is the only output and the result is SUCCESS.
        assertEquals("swing MAIN_HAND", printed(() -> assertEquals(InteractionResult.SUCCESS, client.use(MAIN_HAND))).trim());
    }

    @Test
    void riggingTagsTheCushionSpendsOneAndSeats() {
        assertEquals(1, click(player, red, cushion));
        assertEquals(Set.of(FartPillowMod.FART_TAG), cushion.entityTags());
        assertSame(cushion, player.getVehicle());
    }

    @Test
    void riggingBranches() {
        // A client-side click, a click on a plain Entity and a creative click each leave both
        // items in hand; only the creative click still tags the cushion.
        assertEquals(2, click(client, red, cushion));
        Entity other = new Entity(1, 64, 1);
        assertEquals(2, click(player, red, other));
        assertEquals(Set.of(), other.entityTags());
        player.creative = true;
        assertEquals(2, click(player, red, cushion));
        assertEquals(Set.of(FartPillowMod.FART_TAG), cushion.entityTags());
    }

    @Test
    void sittingOnARiggedCushionTootsOnce() throws Throwable {
        click(player, red, cushion);
        click(player, pillow, cushion);
        // The first tick after sitting toots from the cushion with the BLOCKS source and puts
        // clouds 0.25 above it; a second tick prints nothing.
        assertToot(printed(server::tickServer), "BLOCKS at 2.0 64.0 3.0", "2.0 64.25 3.0");
        assertEquals("", printed(server::tickServer));
    }

    @Test
    void sittingBranchesStaySilent() throws Throwable {
        // Each case below must print nothing on the next tick: an unrigged cushion, a sneaking
        // player, and a player who stopped riding before the tick.
        click(player, pillow, cushion);
        assertEquals("", printed(server::tickServer));

        click(player, red, cushion);
        player.shiftKeyDown = true;
        click(player, pillow, cushion);
        assertEquals("", printed(server::tickServer));

        player.shiftKeyDown = false;
        click(player, pillow, cushion);
        player.stopRiding();
        assertEquals("", printed(server::tickServer));
    }
}
