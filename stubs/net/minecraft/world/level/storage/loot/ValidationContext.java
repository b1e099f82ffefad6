// Stand-in for Minecraft's ValidationContext: collects the problems found while checking loot tables.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class ValidationContext {
    private final List<String> problems = new ArrayList<>();

    public void m_79357_(String problem) {
        problems.add(problem);
    }

    public List<String> getProblems() {
        return List.copyOf(problems);
    }
}
