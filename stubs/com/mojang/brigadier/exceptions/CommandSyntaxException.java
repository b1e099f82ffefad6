// Stand-in for Brigadier's CommandSyntaxException (com.mojang.brigadier.exceptions), a small working replacement.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private static final long serialVersionUID = 1L;

    public CommandSyntaxException(String message) {
        super(message);
    }

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message + " at position " + cursor + " in \"" + input + "\"");
    }
}
