// Stand-in for Brigadier's dispatcher, for literal commands only.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {

    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    // A node whose requirement fails is as if missing.
    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> node = root;
        for (String word : input.trim().split(" +")) {
            // Unknown or incomplete input throws IllegalArgumentException here, where Brigadier
            // throws its checked CommandSyntaxException.
            node = node.children.stream()
                    .filter(child -> child.literal.equals(word) && child.requirement.test(source))
                    .findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Comando desconhecido: " + input));
        }
        if (node.command == null) {
            throw new IllegalArgumentException("Comando incompleto: " + input);
        }
        return node.command.run(new CommandContext<>(source));
    }
}
