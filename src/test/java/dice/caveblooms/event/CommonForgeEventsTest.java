/*
 * Runs ExampleHost logins on the dedicated-server side and checks what each player is given: chat
 * messages with their style, and active effects. Only the exact name Dev is greeted and given the
 * effect, and each login returns a new Player to inspect.
 */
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
    void devGetsBothGreetingsAndTheEffect() {
        Player dev = ExampleHost.login("Dev");
        // This handler and the older one that Forge's subscriber scan registers both greet.
        assertEquals(List.of("Dev Special", "Welcome, Dev!"), dev.getMessages().stream().map(Component::getString).toList());
        for (Component message : dev.getMessages()) {
            assertTrue(message.getStyle().bold());
            assertEquals(ChatFormatting.GREEN, message.getStyle().color());
        }
        // Exactly one effect, MobEffects.f_19611_, with the values 999999 and 99.
        assertEquals(1, dev.m_21220_().size());
        MobEffectInstance effect = dev.m_21220_().iterator().next();
        assertSame(MobEffects.f_19611_, effect.m_19544_());
        assertEquals(999999, effect.m_19557_());
        assertEquals(99, effect.m_19564_());
    }

    @Test
    void anyOtherNameIsLeftAlone() {
        // Lower case, upper case, a trailing space and an unrelated name all get nothing, so the
        // match is exact and case-sensitive.
        for (String name : List.of("dev", "DEV", "Dev ", "Alex")) {
            Player player = ExampleHost.login(name);
            assertTrue(player.getMessages().isEmpty() && player.m_21220_().isEmpty(), name);
        }
    }
}
