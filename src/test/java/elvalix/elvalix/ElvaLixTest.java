package elvalix.elvalix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

/** Loads ElvaLix from its plugin.yml on the stand-in server and runs its commands as typed lines. */
class ElvaLixTest {
    /**
     * What the plugin writes under each of the three keys when the text file is new, as the first
     * test asserts.
     */
    private static final String DEFAULT_LINE = "This is a default message that you can change in the CustomConfigFile.";
    /**
     * The leading section sign and l are what the stub's ChatColor.BOLD turns into, since the
     * commands prefix their reply with it.
     */
    private static final String SPAWNED = "\u00A7lYou spawned a hologram, you can change the text by editing the CustomConfigFile in your plugin folder!";
    private static final String REFUSED = "You do not have permissions for that command!";

    @TempDir
    File plugins;
    /**
     * Shared by every server one test starts; player messages arrive as "[NAME] text", so the last
     * entry is the newest reply.
     */
    private final List<String> output = new ArrayList<>();

    private StandInServer start() throws Exception {
        StandInServer server = new StandInServer(output::add);
        server.load(getClass().getClassLoader(), plugins);
        return server;
    }

    /**
     * World keeps entities in creation order, so index 0 is the first stand spawned, the top line;
     * players are filtered out.
     */
    private static List<ArmorStand> stands(StandInServer server) {
        return server.getWorld().getEntities().stream()
                .filter(ArmorStand.class::isInstance).map(ArmorStand.class::cast).collect(Collectors.toList());
    }

    @Test
    void enablingWritesTheTextFileAndAnEditSurvivesARestart() throws Exception {
        start();
        Path folder = plugins.toPath().resolve("ElvaLix");
        assertTrue(Files.isRegularFile(folder.resolve("config.yml")));
        Path text = folder.resolve("CustomConfigFile.yml");
        Map<String, Object> lines = new Yaml().load(Files.readString(text));
        assertEquals(Map.of("messageline1", DEFAULT_LINE, "messageline2", DEFAULT_LINE, "messageline3", DEFAULT_LINE), lines);

        Files.writeString(text, Files.readString(text).replaceFirst("messageline2: .*", "messageline2: Edited"));
        StandInServer restarted = start();
        assertTrue(Files.readString(text).contains("messageline2: Edited"));
        restarted.handle("op Steve");
        restarted.handle("Steve /hologram");
        assertEquals(List.of(DEFAULT_LINE, "Edited", DEFAULT_LINE),
                stands(restarted).stream().map(ArmorStand::getCustomName).collect(Collectors.toList()));
    }

    @ParameterizedTest
    @CsvSource({"hologram, ''", "hologramRED, c", "hologramGREEN, a", "hologramYELLOW, e", "hologramPURPLE, 5",
            "hologramBLUE, 1", "hologramAQUA, b", "hologramBLACK, 0", "hologramWHITE, f", "hologramPINK, d", "hologramGOLD, 6"})
    void eachCommandSpawnsThreeLinesInItsColour(String command, String code) throws Exception {
        // Written before start, so the plugin finds these keys already set and the stands must
        // show them instead of the defaults.
        Path folder = Files.createDirectories(plugins.toPath().resolve("ElvaLix"));
        Files.writeString(folder.resolve("CustomConfigFile.yml"), "messageline1: one\nmessageline2: two\nmessageline3: three\n");
        StandInServer server = start();
        server.handle("op Steve");
        server.handle("tp Steve 10 70 -5");
        server.handle("Steve /" + command);

        // An empty code means the plain command adds no prefix; hologramRED, for example, expects
        // the section sign, c, then "one".
        String colour = code.isEmpty() ? "" : "\u00A7" + code;
        List<ArmorStand> stands = stands(server);
        assertEquals(3, stands.size());
        String[] names = {"one", "two", "three"};
        for (int i = 0; i < 3; i++) {
            ArmorStand stand = stands.get(i);
            assertEquals(colour + names[i], stand.getCustomName());
            assertEquals(10, stand.getLocation().getX());
            // For i = 2 this is 70 - 0.6 = 69.4; the tolerance absorbs the binary rounding of 0.3
            // * i.
            assertEquals(70 - 0.3 * i, stand.getLocation().getY(), 1e-9);
            assertEquals(-5, stand.getLocation().getZ());
            assertFalse(stand.isVisible());
            assertTrue(stand.isCustomNameVisible());
            assertFalse(stand.hasGravity());
        }
        assertEquals("[Steve] " + SPAWNED, output.get(output.size() - 1));
    }

    @Test
    void hologramremoveRemovesOnlyTheHologramLinesNearThePlayer() throws Exception {
        // Steve joins at 0 64 0, so this hologram's three lines sit at x 0 and the gold one later
        // at x 50.
        StandInServer server = start();
        server.handle("op Steve");
        server.handle("Steve /hologram");
        server.handle("tp Steve 50 64 0");
        server.handle("Steve /hologramGOLD");
        server.handle("tp Steve 0 64 0");
        // Visible and within the 3-block box, so it must survive the removal.
        ArmorStand visible = (ArmorStand) server.getWorld().spawnEntity(new Location(1, 64, 0), EntityType.ARMOR_STAND);

        server.handle("Steve /hologramremove");

        List<ArmorStand> left = stands(server);
        // The 3 gold lines at x 50 lie outside the box, plus the visible stand, gives 4.
        assertEquals(4, left.size());
        assertTrue(left.contains(visible));
        assertTrue(left.stream().filter(stand -> stand != visible).allMatch(stand -> stand.getLocation().getX() == 50));
        assertTrue(server.getWorld().getEntities().contains(server.player("Steve")));
        assertEquals("[Steve] \u00A7lYou removed 3 hologram lines near you!", output.get(output.size() - 1));
    }

    @Test
    void playersWithoutPermissionAndTheConsoleAreRefused() throws Exception {
        StandInServer server = start();
        server.handle("op Steve");
        server.handle("Steve /hologram");

        // Alex is never made operator, and the stub Player grants a non-operator no permission.
        server.handle("Alex /hologramGREEN");
        server.handle("Alex /hologramremove");
        assertEquals(List.of("[Alex] " + REFUSED, "[Alex] " + REFUSED), output.subList(output.size() - 2, output.size()));
        // The console fails the Player check before any permission is asked, so these spawn and
        // remove nothing and Steve's 3 stands remain.
        server.handle("/hologramRED");
        server.handle("/hologramremove");
        assertEquals(3, stands(server).size());
    }
}
