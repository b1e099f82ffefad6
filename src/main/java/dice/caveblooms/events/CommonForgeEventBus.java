/*
 * Listens on the Forge event bus for player logins. When the player's m_5446_ text is exactly
 * "Dev", it sends a green greeting through m_213846_ and applies a MobEffects.f_19611_ effect.
 */
package dice.caveblooms.events;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CommonForgeEventBus {
	
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if(event.getEntity().m_5446_().getString().equals("Dev")) {
			event.getEntity().m_213846_(Component.m_237113_("Welcome, Dev!").m_130938_((style) -> {
	            return style.m_131136_(true).m_131140_(ChatFormatting.GREEN);
	         }));
			// Duration 999999 and amplifier 99, marked ambient, with particles and icon hidden.
			event.getEntity().m_7292_(new MobEffectInstance(MobEffects.f_19611_, 999999, 99, true, false, false));
		}
	}
}
