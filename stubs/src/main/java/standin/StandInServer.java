// Stand-in for a Bukkit game server, doing the host's part and no more: it loads one plug-in
// from its plugin.yml, holds one world and its players, and runs typed command lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    private static final Pattern PLAYER_COMMAND = Pattern.compile("(\\S+)\\s+/(.*)");
    private static final Pattern OP = Pattern.compile("op\\s+(\\S+)");
    private static final String NUMBER = "\\s+(-?\\d+(?:\\.\\d+)?)";
    private static final Pattern TP = Pattern.compile("tp\\s+(\\S+)" + NUMBER + NUMBER + NUMBER);

    private final World world = new World();
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Consumer<String> out;
    private final CommandSender console;

    /** out shows what the server and the console are told, and each player's messages as [NAME] text. */
    public StandInServer(Consumer<String> out) {
        this.out = out;
        this.console = new CommandSender() {
            @Override
            public boolean hasPermission(String permission) {
                return true;
            }

            @Override
            public void sendMessage(String message) {
                out.accept(message);
            }
        };
    }

    /** Reads plugin.yml through the loader, creates its main class with the data folder pluginsFolder/NAME and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(ClassLoader loader, File pluginsFolder) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("The plug-in has no plugin.yml");
            }
            description = new Yaml().load(in);
        }
        Map<String, Object> declared = (Map<String, Object>) description.get("commands");
        if (declared != null) {
            declared.keySet().forEach(name -> commands.put(name.toLowerCase(Locale.ROOT), new PluginCommand()));
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")), commands);
        plugin.onEnable();
        return plugin;
    }

    public World getWorld() {
        return world;
    }

    /** The player of that name, who joins the world at 0 64 0 on first use. */
    public Player player(String name) {
        return players.computeIfAbsent(name,
                joining -> new Player(world, new Location(0, 64, 0), message -> out.accept("[" + joining + "] " + message)));
    }

    /** Hands "NAME ARGS" to the executor of command NAME, or tells the sender it is unknown. */
    public void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            // Like a real server, answer an executor that reports misuse with the default usage line.
            sender.sendMessage("/" + words[0]);
        }
    }

    /** Runs one typed line: "/CMD ARGS", "NAME /CMD ARGS", "op NAME" or "tp NAME X Y Z". */
    public void handle(String typed) {
        String line = typed.trim();
        Matcher matcher;
        if (line.startsWith("/")) {
            dispatch(console, line.substring(1));
        } else if ((matcher = PLAYER_COMMAND.matcher(line)).matches()) {
            dispatch(player(matcher.group(1)), matcher.group(2));
        } else if ((matcher = OP.matcher(line)).matches()) {
            player(matcher.group(1)).setOp(true);
            out.accept("Made " + matcher.group(1) + " a server operator");
        } else if ((matcher = TP.matcher(line)).matches()) {
            player(matcher.group(1)).teleport(new Location(Double.parseDouble(matcher.group(2)),
                    Double.parseDouble(matcher.group(3)), Double.parseDouble(matcher.group(4))));
            out.accept("Teleported " + matcher.group(1));
        } else {
            out.accept("Not a command line: " + line);
        }
    }

    /** java -jar bukkit-stand-in.jar PLUGIN.jar: runs lines from standard input, then shows the armor stands. */
    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("Usage: java -jar bukkit-stand-in.jar PLUGIN.jar");
            System.exit(2);
        }
        File jar = new File(args[0]).getAbsoluteFile();
        StandInServer server = new StandInServer(System.out::println);
        server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader()), jar.getParentFile());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.handle(line);
            for (Entity entity : server.world.getEntities()) {
                if (entity instanceof ArmorStand) {
                    Location at = entity.getLocation();
                    System.out.println("  armor stand \"" + entity.getCustomName() + "\" at " + at.getX() + " " + at.getY() + " " + at.getZ()
                            + (((ArmorStand) entity).isVisible() ? ", visible" : ", invisible") + (entity.hasGravity() ? ", gravity" : ", no gravity"));
                }
            }
        }
    }
}
