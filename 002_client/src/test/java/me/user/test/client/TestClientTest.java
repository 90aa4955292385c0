/*
 * Drives the stub Minecraft client with the mod loaded and checks what it prints and saves.
 * start() creates pack folders A and B and a config enabling file/A, sends System.out into one
 * buffer, and starts a client that all tests share. Each test resets the mod's config instance,
 * then uses key presses and commands.
 */
package me.user.test.client;

import static org.junit.Assert.assertEquals;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

public class TestClientTest {
    private static final Path CONFIG = Path.of("config/bulk_toggle_config.json");
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
    private static Minecraft client;
    private static String started;

    @BeforeClass
    public static void start() throws Exception {
        new File("resourcepacks/A").mkdirs();
        new File("resourcepacks/B").mkdirs();
        new File("config").mkdir();
        Files.writeString(CONFIG, "{\"targetPacks\":[\"file/A\"],\"isEnabled\":true}");
        System.setOut(new PrintStream(OUTPUT, true));
        client = new Minecraft();
        // Kept here since all tests share the buffer, so enabledPacksAreSelectedAtStart reads this
        // copy whatever order the tests run in.
        started = output();
    }

    @Test
    public void enabledPacksAreSelectedAtStart() {
        assertEquals("reload [vanilla, file/A]\n", started);
    }

    @Test
    public void ctrlApostropheTogglesPacksInAWorld() throws Exception {
        TestClient.ModConfig.INSTANCE = new TestClient.ModConfig();
        TestClient.ModConfig.INSTANCE.targetPacks.addAll(List.of("file/A", "file/C"));
        press(true);
        client.command("join");
        press(false);
        // Neither the Ctrl press before joining nor the plain press in the world may print
        // anything.
        assertEquals("", output());
        press(true);
        assertEquals("RED test.message.disabled\nreload [vanilla]\n", output());
        press(true);
        // No folder exists for file/C, so the pack repository drops it and only file/A is
        // selected, while the saved config still lists both.
        assertEquals("GREEN test.message.enabled\nreload [vanilla, file/A]\n", output());
        assertEquals("{\"targetPacks\":[\"file/A\",\"file/C\"],\"isEnabled\":true}", saved());
        TestClient.ModConfig.INSTANCE.targetPacks.clear();
        press(true);
        assertEquals("RED test.message.no_packs_selected\n", output());
    }

    @Test
    public void savedTogglesBecomeTargetPacks() throws Exception {
        TestClient.ModConfig.INSTANCE = new TestClient.ModConfig();
        TestClient.ModConfig.INSTANCE.targetPacks.add("file/B");
        client.command("config");
        assertEquals("1 A false\n2 B true\n", output());
        // Clicking flips both toggles, A to true and B to false, so saving leaves file/A as the
        // only target.
        client.command("click 1");
        client.command("click 2");
        client.command("save");
        assertEquals("{\"targetPacks\":[\"file/A\"],\"isEnabled\":false}", saved());
    }

    /**
     * Taps apostrophe, optionally with Ctrl, then ticks 20 times 50 ms apart; Ctrl is released
     * before the eleventh tick.
     */
    private static void press(boolean ctrl) throws Exception {
        Robot robot = new Robot();
        robot.mouseMove(100, 100);
        if (ctrl) {
            robot.keyPress(KeyEvent.VK_CONTROL);
        }
        robot.keyPress(KeyEvent.VK_QUOTE);
        robot.keyRelease(KeyEvent.VK_QUOTE);
        for (int i = 0; i < 20; i++) {
            if (i == 10) {
                robot.keyRelease(KeyEvent.VK_CONTROL);
            }
            client.tick();
            Thread.sleep(50);
        }
    }

    private static String output() {
        String printed = OUTPUT.toString();
        OUTPUT.reset();
        return printed;
    }

    private static String saved() throws Exception {
        // Strips all whitespace so the comparison ignores how the JSON is formatted.
        return Files.readString(CONFIG).replaceAll("\\s", "");
    }
}
