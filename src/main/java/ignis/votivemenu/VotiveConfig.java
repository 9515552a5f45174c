/*
 * Reads server names, addresses and an admin list from a properties file into static fields. load
 * must run before they are read. If the file is missing or can't be read, the Properties stay
 * empty and every value takes its default.
 */
package ignis.votivemenu;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

/** Servers and admins, from config/votivemenu.properties; defaults when the file is absent. */
public final class VotiveConfig {

    /**
     * Null until load has run.
     */
    public static String serverName, serverAddress, testServerName, testServerAddress;
    private static Set<String> admins = Set.of();

    private VotiveConfig() {
    }

    public static void load() {
        Properties p = new Properties();
        try (Reader in = Files.newBufferedReader(Path.of("config", "votivemenu.properties"))) {
            p.load(in);
        } catch (IOException absent) {
            // Defaults below.
        }
        serverName = p.getProperty("serverName", "Votive Role Play");
        serverAddress = p.getProperty("serverAddress", "localhost:25565");
        testServerName = p.getProperty("testServerName", "Votive Test");
        testServerAddress = p.getProperty("testServerAddress", "localhost:25566");
        // " a, ,b " gives {a, b}: names are trimmed and blank entries dropped, so an absent or
        // empty property gives an empty set.
        admins = Arrays.stream(p.getProperty("admins", "").split(",")).map(String::trim)
                .filter(name -> !name.isEmpty()).collect(Collectors.toSet());
    }

    /**
     * An exact, case-sensitive match against the trimmed names.
     */
    public static boolean isAdmin(String username) {
        return admins.contains(username);
    }
}
