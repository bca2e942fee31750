/*
 * Loads fxclearitems.json from the config folder into the static config field, or writes a
 * pretty-printed default file there when it is absent; reload runs the same load.
 */
package br.com.velmenex.clearitems.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public class ConfigManager {

    private static final Gson GSON =
            new GsonBuilder().setPrettyPrinting().create();

    public static ClearItemsConfig config;

    // Writes the defaults when the file is missing.
    public static void load() {
        Path file = FMLPaths.CONFIGDIR.get().resolve("fxclearitems.json");

        try {
            if (Files.exists(file)) {
                // Gson leaves fields that are absent from the JSON at their initializer values, so
                // "{}" yields every default, while an empty file makes fromJson return null.
                config = GSON.fromJson(Files.readString(file), ClearItemsConfig.class);
            } else {
                config = new ClearItemsConfig();
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(config));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void reload() {
        load();
    }
}
