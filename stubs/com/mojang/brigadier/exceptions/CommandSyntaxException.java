// Stand-in for Brigadier's CommandSyntaxException (com.mojang.brigadier.exceptions), a small working replacement.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message, String input, int cursor) {
        super(message + " at position " + cursor + " in \"" + input + "\"");
    }
}
