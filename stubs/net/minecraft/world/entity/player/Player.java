// Stand-in for Minecraft's Player: a living entity with a name that keeps the system messages sent to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    private final String name;
    private final List<Component> messages = new ArrayList<>();

    public Player(String name) {
        this.name = name;
    }

    public Component m_5446_() {
        return Component.m_237113_(name);
    }

    public void m_213846_(Component message) {
        messages.add(message);
    }

    public List<Component> getMessages() {
        return List.copyOf(messages);
    }
}
