/*
 * When a player logs in and the string of their m_5446_ component is exactly "Dev", it sends them
 * a green "Dev Special" message and applies a hidden, long-lasting effect.
 */
package dice.caveblooms.event;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CommonForgeEvents {

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity().m_5446_().getString().equals("Dev")) {
            event.getEntity().m_213846_(Component.m_237113_("Dev Special").m_130938_(style -> style.m_131136_(true).m_131140_(ChatFormatting.GREEN)));
            // MobEffectInstance arguments are effect, duration in ticks (999999), amplifier (99),
            // ambient (true), visible particles (false) and icon shown (false), so the player gets
            // no on-screen sign of the effect.
            event.getEntity().m_7292_(new MobEffectInstance(MobEffects.f_19611_, 999999, 99, true, false, false));

        }

    }

}
