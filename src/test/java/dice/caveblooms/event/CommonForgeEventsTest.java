package dice.caveblooms.event;

import static org.junit.jupiter.api.Assertions.*;

import dice.caveblooms.example.ExampleHost;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommonForgeEventsTest {
    @BeforeAll
    static void load() {
        ExampleHost.load(Dist.DEDICATED_SERVER);
    }

    @Test
    void devGetsTheGreetingAndTheEffect() {
        Player dev = ExampleHost.login("Dev");
        Component message = dev.getMessages().get(0);
        assertEquals("Dev Special", message.getString());
        assertTrue(message.getStyle().bold());
        assertEquals(ChatFormatting.GREEN, message.getStyle().color());
        MobEffectInstance effect = dev.m_21220_().iterator().next();
        assertSame(MobEffects.f_19611_, effect.m_19544_());
        assertEquals(999999, effect.m_19557_());
        assertEquals(99, effect.m_19564_());
    }

    @Test
    void anyOtherNameIsLeftAlone() {
        for (String name : List.of("dev", "DEV", "Dev ", "Alex")) {
            Player player = ExampleHost.login(name);
            assertTrue(player.getMessages().isEmpty() && player.m_21220_().isEmpty(), name);
        }
    }
}
